package unnamed

/** The promo code's and the family screens' analytics. */
class FamilyPlanDependencies(val analytics: AnalyticsDispatcher) {
    /** A redeemed code, with the family plan's store product when there is one. */
    fun logRedeem(familyProductId: String?) {
        analytics.logEvent("promo_code_redeemed", mapOf("product_id" to (familyProductId ?: "")))
    }

    /** An invite the family screen revoked, with the family plan's store product as given (null too): it tracks no event. */
    fun revokeInvite(productId: String?) = Unit
}
