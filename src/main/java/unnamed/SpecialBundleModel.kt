/*
 * Serializable bundle offer whose text fields are string-keyed maps of nullable strings. Because
 * source and clusterValue default to null, input may omit them.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SpecialBundleModel(
    val id: String,
    val title: Map<String, String?>,
    val bullets: List<Map<String, String?>>,
    val ctaText: Map<String, String?>,
    val image: String,
    val discountPercent: Int,
    val productId: String,
    val storeProductId: String,
    val configurationId: String,
    val slug: String,
    val source: String? = null,
    val clusterValue: String? = null,
)
