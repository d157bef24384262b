/*
 * Wraps one capture and encoding pair as a VideoPreset whose equality, hash and text all come from
 * those two values.
 */
package unnamed

import io.livekit.android.room.track.VideoCaptureParameter
import io.livekit.android.room.track.VideoEncoding
import io.livekit.android.room.track.VideoPreset

internal class CustomVideoPreset(override val capture: VideoCaptureParameter,
                                 override val encoding: VideoEncoding) : VideoPreset {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another CustomVideoPreset can match, so a different VideoPreset type holding the
        // same values is not equal.
        if (other !is CustomVideoPreset) return false

        if (capture != other.capture) return false
        if (encoding != other.encoding) return false

        return true
    }

    override fun hashCode(): Int {
        var result = capture.hashCode()
        // The hash is 31 times the capture hash plus the encoding hash, built from the same two
        // fields equals compares.
        result = 31 * result + encoding.hashCode()
        return result
    }

    override fun toString(): String {
        return "CustomVideoPreset(capture=$capture, encoding=$encoding)"
    }


}
