/*
 * An answer variant whose toString shows only its text.
 */
package unnamed

data class Correct(override val text: String) : AnswerVariant {
    override fun toString() = "Correct(text=$text)"
}
