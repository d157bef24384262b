/*
 * A discounted bundle offer with keyed title and call-to-action text, bullets, image, product
 * identifiers and grouping fields.
 */
package unnamed

data class SpecialBundle(
    val id: String,
    val title: Map<String, String>,
    val bullets: List<String>,
    val ctaText: Map<String, String>,
    val image: String,
    val discountPercent: Int,
    val productId: String,
    val storeProductId: String,
    val slug: String,
    val configurationId: String,
    val source: String,
    val clusterValue: String,
)
