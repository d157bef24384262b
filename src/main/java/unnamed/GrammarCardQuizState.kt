/*
 * Value holder for a grammar card quiz whose equality and hash both cover the title, the optional
 * markdown and the first-in-step flag.
 */
package unnamed

class GrammarCardQuizState(
    val title: String,
    val markdown: String?,
    val firstInStep: Boolean
) {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is GrammarCardQuizState -> false
        title != other.title -> false
        markdown != other.markdown -> false
        firstInStep != other.firstInStep -> false
        else -> true
    }

    /**
     * Combines the same three fields that equals compares, so equal states hash alike; a null
     * markdown contributes 0.
     */
    override fun hashCode(): Int =
        firstInStep.hashCode() + (title.hashCode() * 31 + (markdown?.hashCode() ?: 0)) * 31

    override fun toString(): String =
        "GrammarCardQuizState(title=$title, markdown=$markdown, firstInStep=$firstInStep)"
}
