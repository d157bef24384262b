/*
 * Immutable data class pairing a count text with a label text, compared by value.
 */
package unnamed

data class DownloadsBadgeVm(
        val countText: TextContent
        ,val label: TextContent
)
