package unnamed

/** The app's analytics, as a view model holds them (the lesson feedback reads it as [tracker], the daily-goal picker as [analytics]). */
class AnalyticsHolder(val tracker: AnalyticsDispatcher) {
    val analytics: AnalyticsDispatcher
        get() = tracker
}
