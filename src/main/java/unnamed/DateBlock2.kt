/*
 * Immutable value pairing a date with a subtitle badge, optional media and a background string.
 */
package unnamed

import kotlinx.datetime.LocalDate

public data class DateBlock2(
    val date: LocalDate,
    val subtitle: BadgeText,
    val media: MediaContent?,
    val background: String,
)
