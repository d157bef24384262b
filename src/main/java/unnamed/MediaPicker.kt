package unnamed

import android.net.Uri

/**
 * Takes photos and picks media for its [callback]; PickerResultHandler gets the pickers' results.
 * [uriFactory] makes the URI the next photo is written to.
 */
class MediaPicker(
    val uriFactory: () -> Uri,
    val callback: MediaPickerCallback,
) {
    var inputUriPhotoTaken: Uri? = null
}
