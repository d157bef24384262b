/*
 * Holds a codec name together with its maximum bitrate as a Long.
 */
package unnamed

data class TrackBitrateInfo(
    val codec: String,
    val maxBitrate: Long
)
