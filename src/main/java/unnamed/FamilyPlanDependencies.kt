package unnamed

/** The promo code's and the family screens' analytics. */
class FamilyPlanDependencies(val analytics: AnalyticsDispatcher) {
    /** A redeemed code, with the family plan's store product when there is one. */
    fun logRedeem(familyProductId: String?) {
        analytics.logEvent("promo_code_redeemed", mapOf("product_id" to (familyProductId ?: "")))
    }

    /** An invite the family screen revoked, with the family plan's store product as given (null too): it tracks no event. */
    fun revokeInvite(productId: String?) = Unit

    /** The family-plan banner's join button at [placement]. */
    fun onJoinClicked(placement: FamilyPlanPlacement) {
        analytics.logEvent("family_plan_banner_join_clicked", mapOf("placement" to placement.name.lowercase()))
    }

    fun onManageClicked(placement: FamilyPlanPlacement) {
        analytics.logEvent("family_plan_banner_manage_clicked", mapOf("placement" to placement.name.lowercase()))
    }

    fun onShown(placement: FamilyPlanPlacement) {
        analytics.logEvent("family_plan_banner_shown", mapOf("placement" to placement.name.lowercase()))
    }

    fun onDismissed(placement: FamilyPlanPlacement) {
        analytics.logEvent("family_plan_banner_dismissed", mapOf("placement" to placement.name.lowercase()))
    }
}
