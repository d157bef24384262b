/*
 * Feedback tied to a message by its id, with text and grammar category.
 */
package unnamed

data class FeedbackResponse(
    val refMessageId: String,
    val text: String,
    val grammarEval: GrammarCategory,
)
