package analytics

import unnamed.AnalyticsDispatcher

/** The profile screens' analytics events, sent to the app's analytics. */
class AnalyticsTracker(private val dispatcher: AnalyticsDispatcher) {
    fun trackProfileUpdate() = dispatcher.logEvent("profile_updated", emptyMap<String, String>())
}
