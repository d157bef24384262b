package unnamed

import java.io.File
import java.nio.file.Files
import java.nio.file.StandardCopyOption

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
        // Files.move renames, or copies over dest and deletes temp where a rename cannot.
        Files.move(temp.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING)
        return dest
    }
}
