/*
 * Watched video ids and limit flag; the public constructor takes the flag first.
 */
package unnamed

data class VideoLimitState private constructor(
    val watchedVideoIds: Set<String>,
    val isLimitReached: Boolean
) {
    constructor(isLimitReached: Boolean, watchedVideoIds: Set<String>) : this(watchedVideoIds, isLimitReached)
}
