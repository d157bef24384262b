/*
 * Immutable display data for a redirect screen: product ids, background, texts, optional images
 * and button labels in string-keyed maps.
 */
package unnamed

internal data class MyFamilyRedirectFlow(
    val productId: List<String>,
    val background: String,
    val title: BadgeText,
    val subtitle: BadgeText,
    val image: TipImage?,
    val placeholderImage: PlaceholderImage?,
    val mainButtonText: Map<String, String>,
    val secondaryButtonText: Map<String, String>,
)
