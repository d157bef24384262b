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
        // A failed rename is not detected, and dest is returned either way.
        temp.renameTo(dest)
        return dest
    }
}
