/*
 * Holds a canceled purchase outcome as a code plus a purchase list. Equality, hashing and text
 * output are all built from those two fields.
 */
package unnamed

class CanceledResult(
    override val code: Int,
    override val purchases: List<Any?>
) : PurchasesResult(purchases) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CanceledResult) return false

        if (code != other.code) return false
        if (purchases != other.purchases) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is seeded from code and then folds in purchases with a factor of 31, so equal
        // instances hash alike.
        var result = code.hashCode()
        result = 31 * result + purchases.hashCode()
        return result
    }

    override fun toString(): String {
        return "Canceled(code=$code, purchases=$purchases)"
    }
}
