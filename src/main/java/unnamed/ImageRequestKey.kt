/*
 * Key for an image request, equal only when both the Uri and the forceReload flag match.
 */
package unnamed

import android.net.Uri

class ImageRequestKey(val uri: Uri, val forceReload: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ImageRequestKey
        if (uri != other.uri) return false
        return forceReload == other.forceReload
    }

    override fun hashCode(): Int {
        // The hash is uri hash times 31 plus the Boolean hash, so keys that are equal hash alike.
        val result = uri.hashCode() * 31
        return forceReload.hashCode() + result
    }
}
