/*
 * Pairs an optional product id with a PlanType, and two instances are equal only when both values
 * match.
 */
package unnamed

data class MyFamilyAnalyticsState(val productId: String?, val screenType: PlanType) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyFamilyAnalyticsState) return false

        if (productId != other.productId) return false
        if (screenType != other.screenType) return false

        return true
    }

    override fun hashCode(): Int {
        // A null productId hashes as 0, so instances with no id still get a stable hash.
        var result = productId?.hashCode() ?: 0
        result = 31 * result + screenType.hashCode()
        return result
    }

    override fun toString(): String {
        return "MyFamilyAnalyticsState(productId=$productId, screenType=$screenType)"
    }
}
