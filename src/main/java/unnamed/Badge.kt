/*
 * Holds a badge's position, text and background color as an immutable value.
 */
package unnamed

data class Badge(
    val position : BadgePosition,
    val text : BadgeText,
    val backgroundColor : String
)
