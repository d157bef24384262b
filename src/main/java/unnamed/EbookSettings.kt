/*
 * Holds e-book reader preferences, where theme, font size and family may be null.
 */
package unnamed

data class EbookSettings(
    val theme: String?,
    val fontSize: Int?,
    val fontFamily: String?,
    val dyslexicMode: Boolean,
)
