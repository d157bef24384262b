package unnamed

/** The app's analytics, as a view model holds them (the daily-goal picker reads them as [analytics], the lesson feedback as [tracker]). */
class AnalyticsHolder(val analytics: AnalyticsDispatcher) {
    val tracker: AnalyticsDispatcher get() = analytics
}
