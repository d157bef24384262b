/*
 * Analytics category that records a scroll to the widget named by a string.
 */
package unnamed

data class ScrollToWidget(val widget: String) : AnalyticsCategory
