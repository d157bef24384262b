/*
 * Serializable lesson renderer that only wraps a PurchaseInput. Equality and hashing use input
 * alone, so two instances match exactly when their inputs are equal.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MyPurchases(val input: PurchaseInput) : LessonRenderer {
    override fun toString(): String =
        "MyPurchases(input=$input)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyPurchases) return false
        return input == other.input
    }

    override fun hashCode(): Int =
        input.hashCode()
}
