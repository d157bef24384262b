package unnamed

/**
 * Media is optional and background stays a plain string, not parsed.
 */
public data class DateBlock2(
    val date: SerializableLocalDate,
    val subtitle: BadgeText,
    val media: MediaContent?,
    val background: String,
)
