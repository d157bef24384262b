/*
 * A FeedbackEvent that carries one feedback string.
 */
package unnamed

data class FeedbackSentClicked(
    val feedback: String
) : FeedbackEvent
