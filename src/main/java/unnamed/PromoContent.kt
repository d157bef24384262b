/*
 * Immutable promo screen content: optional media and background, title and description view
 * models, and an offer label.
 */
package unnamed

internal data class PromoContent(
    val media: MediaContent?,
    val mediaBackground: String?,
    val title: ConfiguratorTextVm,
    val description: ConfiguratorTextVm,
    val offerLabel: String,
) {
    override fun toString(): String =
        "Content(media=$media, mediaBackground=$mediaBackground, title=$title, description=$description, offerLabel=$offerLabel)"
}
