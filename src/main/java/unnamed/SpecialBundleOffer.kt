/*
 * A serializable LessonRenderer that wraps one SpecialBundleOfferInput and is equal to and hashed
 * exactly as that input.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal class SpecialBundleOffer(val input: SpecialBundleOfferInput) : LessonRenderer {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpecialBundleOffer) return false

        if (input != other.input) return false

        return true
    }

    override fun hashCode(): Int {
        // Returns the input's hash directly, which matches equals because equals compares only
        // input.
        return input.hashCode()
    }

    override fun toString(): String {
        return "SpecialBundleOffer(input=$input)"
    }
}
