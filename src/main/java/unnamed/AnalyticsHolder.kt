package unnamed

/** The app's analytics, as a view model holds them. */
class AnalyticsHolder(val tracker: AnalyticsDispatcher)
