/*
 * A CharSequence made of text plus selection, optional composition, placeholder, styles and
 * transformations. Every read goes to the wrapped text, and each range is passed through
 * constrainRange against the text length at construction. Equality compares the text by content
 * and ignores paragraphStyles.
 */
package unnamed

import androidx.compose.ui.text.TextRange
import kotlin.Pair
import kotlin.text.contentEquals

internal class AnnotatedText(
    text: CharSequence,
    selection: TextRange,
    composition: TextRange? = null,
    placeholder: Pair<Any?, TextRange>? = null,
    val spanStyles: List<*>? = null,
    val paragraphStyles: List<*>? = null,
    val transformations: TextTransformation? = null
) : CharSequence {

    /**
     * Unwraps an AnnotatedText argument to its inner text; since that one was unwrapped when it
     * was built, the stored text is never an AnnotatedText.
     */
    val text: CharSequence = (text as? AnnotatedText)?.text ?: text
    /**
     * Uses this.text, the unwrapped property, so ranges are checked against the stored text's
     * length.
     */
    val selection: TextRange = constrainRange(this.text.length, selection)
    val composition: TextRange? = composition?.let { constrainRange(this.text.length, it) }
    val placeholder: Pair<Any?, TextRange>? = placeholder?.let {
        val constrainedRange = constrainRange(this.text.length, it.second)
        it.copy(second = constrainedRange)
    }

    override val length: Int
        get() = text.length

    override fun get(index: Int): Char = text[index]

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
        text.subSequence(startIndex, endIndex)

    override fun toString(): String = text.toString()

    override fun hashCode(): Int {
        // Hashes the text via toString so sequences with equal chars hash alike, matching
        // contentEquals in equals; paragraphStyles is left out of both.
        var result = text.toString().hashCode()
        result = 31 * result + selection.hashCode()
        result = 31 * result + composition.hashCode()
        result = 31 * result + placeholder.hashCode()
        result = 31 * result + spanStyles.hashCode()
        result = 31 * result + (transformations?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        return (other as AnnotatedText).let {
            selection == it.selection &&
                    composition == it.composition &&
                    placeholder == it.placeholder &&
                    spanStyles == it.spanStyles &&
                    text.contentEquals(it.text) &&
                    transformations == it.transformations
        }
    }
}
