/*
 * Groups four billing items into one value that compares and hashes by all four items rather than
 * by object identity.
 */
package unnamed

class BillingBundle(
    val primary: BillingPrimaryItem,
    val secondary: BillingSecondaryItem,
    val tertiary: BillingTertiaryItem,
    val quaternary: BillingQuaternaryItem,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is BillingBundle &&
            primary == other.primary &&
            secondary == other.secondary &&
            tertiary == other.tertiary &&
            quaternary == other.quaternary
    }

    /**
     * Folds the four item hashes in declaration order with multiplier 31, covering the same fields
     * that equals compares.
     */
    override fun hashCode(): Int {
        var result = primary.hashCode()
        result = result * 31 + secondary.hashCode()
        result = result * 31 + tertiary.hashCode()
        result = result * 31 + quaternary.hashCode()
        return result
    }
}
