/*
 * Video event carrying the id of the video whose like was toggled.
 */
package unnamed

data class LikeToggled(val videoId: String) : VideoEvent
