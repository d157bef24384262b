package coursemodel

/**
 * Where the courses feed is asked to scroll: an item index, the time of the request (two requests to the same index
 * differ by it) and whether to animate.
 */
data class ScrollPosition(
    val index: Int,
    val timestamp: Long,
    val animate: Boolean = false,
)
