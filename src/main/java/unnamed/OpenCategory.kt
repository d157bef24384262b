/*
 * Holds a single category string as an AnalyticsCategory value, compared by content.
 */
package unnamed

data class OpenCategory(val category: String) : AnalyticsCategory
