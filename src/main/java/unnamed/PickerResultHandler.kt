/*
 * Passes an activity result to the MediaPicker callback. Mode 0 reads it as a camera success flag,
 * and any other mode reads it as a list of picked URIs.
 */
package unnamed

import android.net.Uri
import androidx.activity.result.ActivityResultCallback

class PickerResultHandler(
    private val host: MediaPicker,
    private val mode: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (mode) {
            0 -> {
                val taken = result as Boolean
                val photoUri = host.inputUriPhotoTaken
                // A fresh URI is swapped in before reporting, so the next capture gets a new
                // target even when this one failed.
                host.inputUriPhotoTaken = host.uriFactory.invoke()
                if (taken) {
                    host.callback.onPhotoTaken(photoUri)
                }
            }
            else -> {
                val selectedUris = result as List<Uri>
                host.callback.onMediaSelected(selectedUris)
            }
        }
    }
}
