package unnamed

import android.content.Context

import java.io.File
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import kotlinx.coroutines.CoroutineScope

class VoiceCache(
    private val remote: VoiceApi,
    val context: Context,
    val scope: CoroutineScope
) {
    private val lazyDir = lazy {
        val dir = File(context.cacheDir, "voice")
        dir.mkdirs()
        dir
    }

    /** Downloads the audio into a temporary file of the voice cache and moves it to [name]. */
    suspend fun cacheVoice(text: String, name: String): File {
        val voiceDir = File(context.cacheDir, "voice")
        voiceDir.mkdirs()

        // The temp_ prefix keeps a partial write apart from the final name until the rename moves
        // it into place.
        val temp = File(voiceDir, "temp_" + name)
        temp.writeBytes(remote.fetchAudio(text))

        val dest = File(voiceDir, name)
        // Files.move renames, or copies over dest and deletes temp where a rename cannot.
        Files.move(temp.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING)

        return dest
    }
}
