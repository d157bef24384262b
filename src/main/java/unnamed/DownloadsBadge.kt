package unnamed

/**
 * Data class, so equality, hashing and copy cover both BadgeText fields.
 */
data class DownloadsBadge(
    val countText: BadgeText,
    val label: BadgeText,
)
