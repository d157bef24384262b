/*
 * Wraps a MiddleStepInput as a serializable value: two instances are equal when their inputs are
 * equal, and the hash comes from the input's variant alone.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class Middle(val input: MiddleStepInput) : LetterHuntHubOrReviewSerializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Middle) return false
        if (this.input != other.input) return false
        return true
    }

    override fun hashCode(): Int {
        // Equal inputs give equal hashes only if they also have equal variant values.
        return input.variant.hashCode()
    }

    override fun toString(): String {
        return "Middle(input=$input)"
    }
}
