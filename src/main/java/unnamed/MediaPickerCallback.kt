package unnamed

import android.net.Uri

/**
 * Told by MediaPicker of a photo taken or of media selected.
 */
interface MediaPickerCallback {
    fun onPhotoTaken(uri: Uri?)

    fun onMediaSelected(uris: List<Uri>)
}
