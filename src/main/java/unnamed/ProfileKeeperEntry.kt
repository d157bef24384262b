package unnamed

/**
 * One key/value row of ProfileKeeperEntry.
 */
data class ProfileKeeperEntry(
    val key: String,
    val value: String?,
)
