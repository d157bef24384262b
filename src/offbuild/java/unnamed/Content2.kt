/*
 * Serializable content with optional media and background, required title and description
 * captions, and an offer label map. toString prints it under the name Content.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Content2(
    val media: DateBlock? = null,
    val mediaBackground: String? = null,
    val title: Caption,
    val description: Caption,
    val offerLabel: Map<String, String>
) {
    override fun toString(): String =
        "Content(media=$media, mediaBackground=$mediaBackground, title=$title, description=$description, offerLabel=$offerLabel)"
}
