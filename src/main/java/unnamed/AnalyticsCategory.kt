package unnamed

/** What an analytics event is about (ScrollToWidget, OpenCategory). */
interface AnalyticsCategory
