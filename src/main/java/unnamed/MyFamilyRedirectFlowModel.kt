/*
 * Serializable configuration for a family redirect screen: product ids, background, two captions,
 * optional images and button texts held as string maps.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MyFamilyRedirectFlowModel(
    val productId: List<String>,
    val background: String,
    val title: Caption,
    val subtitle: Caption,
    val image: ImageBlock? = null,
    val placeholderImage: PlaceholderImageConfig? = null,
    val mainButtonText: Map<String, String>,
    val secondaryButtonText: Map<String, String>,
)
