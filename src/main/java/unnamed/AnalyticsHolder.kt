package unnamed

/** The app's analytics, as a view model holds them (the daily-goal picker reads them as [analytics], the lesson feedback as [tracker]). */
class AnalyticsHolder(val analytics: AnalyticsDispatcher) {
    val tracker: AnalyticsDispatcher get() = analytics

    /** Sets a property of the user on every sink (the lesson flow's "started lesson"). */
    fun setUserProperty(key: String, value: Boolean) {
        for (sink in analytics.listeners as List<EventSink3>) sink.setUserProperty(key, value.toString())
    }
}
