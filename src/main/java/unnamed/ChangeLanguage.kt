/*
 * Wraps a ChangeLanguageInput as a serializable value: two instances are equal when their inputs
 * are equal, and the hash uses only the input's nativeLanguage.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ChangeLanguage(val input: ChangeLanguageInput) : LetterHuntHubOrReviewSerializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangeLanguage) return false
        if (this.input != other.input) return false
        return true
    }

    override fun hashCode(): Int {
        // Equal inputs give equal hashes only if they also have equal nativeLanguage values.
        return input.nativeLanguage.hashCode()
    }

    override fun toString(): String {
        return "ChangeLanguage(input=$input)"
    }
}
