package unnamed

/** Tells analytics which screen shows. */
class AnalyticsLogger(private val analytics: AnalyticsDispatcher) {
    fun setCurrentScreen(screenName: String) {
        analytics.logEvent("screen_view", mapOf("screen_name" to screenName))
    }
}
