/*
 * Holds header and footer background strings, a header title and an image.
 */
package unnamed

data class EmailFlow(
    val headerBackground: String,
    val footerBackground: String,
    val headerTitle: BadgeText,
    val image: TipImage
)
