package unnamed

/**
 * Starts loading a follow-up's configuration ahead of showing it (the paywall), and reads the user's
 * subscriptions and the opening of their management page (the family plan's members screen).
 */
class Clock2(
    private val experimentFlags: ExperimentFlags,
    private val billing: BillingRepository,
    private val analytics: AnalyticsDispatcher,
) {
    fun prefetch(config: FollowUpConfig) {
        experimentFlags.prefetchJobs.start(config.screenType to config.placement)
    }

    /** Billing answers unpaid here: a premium user holds one store subscription, else none. */
    suspend fun loadProfile(): SubscriptionProfile {
        billing.refreshPurchases()
        return SubscriptionProfile(if (billing.premium.value) listOf("store") else emptyList())
    }

    fun onManageUrlOpened(profile: SubscriptionProfile) {
        analytics.logEvent("family_manage_subscription_opened", mapOf("subscriptions" to profile.subscriptions.size.toString()))
    }
}
