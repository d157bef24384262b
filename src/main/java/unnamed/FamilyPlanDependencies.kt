package unnamed

/** The promo code's analytics. */
class FamilyPlanDependencies(private val analytics: AnalyticsDispatcher) {
    /** A redeemed code, with the family plan's store product when there is one. */
    fun logRedeem(familyProductId: String?) {
        analytics.logEvent("promo_code_redeemed", mapOf("product_id" to (familyProductId ?: "")))
    }
}
