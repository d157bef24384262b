/*
 * Holds an offer's media, background, title, description and label map.
 */
package unnamed

data class OfferContent(
    val media: MediaContent?,
    val mediaBackground: String?,
    val title: BadgeText?,
    val description: BadgeText?,
    val offerLabel: Map<*, *>,
) {
    /**
     * The printed name is Content, not OfferContent.
     */
    override fun toString(): String =
        "Content(media=$media, mediaBackground=$mediaBackground, title=$title, description=$description, offerLabel=$offerLabel)"
}
