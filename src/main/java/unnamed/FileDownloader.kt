package unnamed

import java.io.File

class FileDownloader(
    private val api: DownloadApi
) {

    /**
     * Writes the downloaded bytes into [temp], moves it to [dest] and returns [dest].
     */
    suspend fun downloadFile(
        dest: File,
        temp: File,
        url: String
    ): File {
        val bytes = api.download(url)
        temp.writeBytes(bytes)
        // If the rename fails, the bytes are copied over dest instead.
        if (!temp.renameTo(dest)) {
            temp.copyTo(dest, overwrite = true)
            temp.delete()
        }
        return dest
    }
}
