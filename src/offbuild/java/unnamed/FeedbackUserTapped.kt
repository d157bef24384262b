/*
 * A feedback event that carries the SlideDirection of a tap.
 */
package unnamed

data class FeedbackUserTapped(
    val slideDirection: SlideDirection,
) : FeedbackEvent
