/*
 * Holds annotated text together with a replacement for it, a flag for which of the two is shown
 * and a cached text layout. Equality and hashing are by value over all four properties. Because
 * substitution, isShowingSubstitution and layoutCache are mutable, equals and hashCode results
 * change when they are reassigned. An instance must not be mutated while it serves as a key in a
 * hash-based collection.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

class TextSubstitutionValue(
    val original: AnnotatedString,
    var substitution: AnnotatedString,
) {
    var isShowingSubstitution: Boolean = false
    var layoutCache: TextLayoutResult? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextSubstitutionValue) {
            return false
        }

        if (original != other.original) {
            return false
        }
        if (substitution != other.substitution) {
            return false
        }
        if (isShowingSubstitution != other.isShowingSubstitution) {
            return false
        }
        if (layoutCache != other.layoutCache) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = original.hashCode()
        result = 31 * result + substitution.hashCode()
        result = 31 * result + isShowingSubstitution.hashCode()
        // A null layout contributes 0, which matches equals, where two null caches compare equal.
        result = 31 * result + (layoutCache?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "TextSubstitutionValue(" +
            "original=$original, " +
            "substitution=$substitution, " +
            "isShowingSubstitution=$isShowingSubstitution, " +
            "layoutCache=$layoutCache)"
}
