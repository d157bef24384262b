/*
 * Serializable record of a shop purchase with a required title, short title, image and product id.
 * The optional fields default to null, so serialized input may omit them.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ShopPurchaseModel(
    val title: String,
    val shortTitle: String,
    val image: String,
    val productId: String,
    val purchaseType: String? = null,
    val courseId: String? = null,
    val contentUrl: String? = null,
    val slug: String? = null,
    val configurationId: String? = null
) {
    /**
     * Lists every field under a fixed label.
     */
    override fun toString(): String {
        return "DradatorShopPurchaseModel(title=$title, shortTitle=$shortTitle, image=$image, " +
            "productId=$productId, purchaseType=$purchaseType, courseId=$courseId, " +
            "contentUrl=$contentUrl, slug=$slug, configurationId=$configurationId)"
    }
}
