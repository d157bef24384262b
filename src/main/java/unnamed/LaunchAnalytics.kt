package unnamed

/**
 * Analytics of the launch: the events go to [analytics]; the launch's deep link and push data are
 * set on every sink as properties of the events that follow.
 */
class LaunchAnalytics(val analytics: AnalyticsDispatcher) {

    /** The deep link the launch recorded last, or null. */
    var deepLink: String? = null
        private set

    fun setDeepLink(link: String) {
        deepLink = link
        analytics.setKeyValue("deep_link", link)
    }

    fun setPushData(pushData: Map<String, String>) {
        analytics.setGlobalParams(pushData)
    }
}
