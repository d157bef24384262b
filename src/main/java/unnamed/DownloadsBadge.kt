/*
 * Serializable pair of badge texts: a download count and its label.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class DownloadsBadge(
    val countText: BadgeText,
    val label: BadgeText,
)
