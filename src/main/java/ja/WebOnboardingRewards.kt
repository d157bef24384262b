package ja

import unnamed.AnalyticsDispatcher

/**
 * The web onboarding's answers on its inactive-subscription step, written from
 * `InactiveSubscriptionViewModel` (the package it imports them from): the reward (a restored
 * subscription) was claimed, or the step was closed without it.
 */
sealed interface RewardEvent {
    data object RewardClaimed : RewardEvent
    data object RewardSkipped : RewardEvent
}

/** The inactive-subscription step's analytics: its restore and its close, to the app's sinks. */
class SubscriptionAnalytics(private val analytics: AnalyticsDispatcher) {

    fun trackRestore() = analytics.logEvent("inactive_subscription_restore_clicked", emptyMap<String, String>())

    fun trackClose() = analytics.logEvent("inactive_subscription_close_clicked", emptyMap<String, String>())
}
