package unnamed

/** The payment flow's analytics: the screens it shows, and the remote values they are reported with. */
class AnalyticsLogger3(private val analytics: AnalyticsDispatcher, private val remoteConfig: RemoteConfig) {
    /** Waits until the remote values are activated. */
    suspend fun fetchValue() {
        remoteConfig.awaitActivation()
    }

    fun trackScreen(screenName: String) {
        analytics.logEvent("screen_view", mapOf("screen_name" to screenName))
    }
}
