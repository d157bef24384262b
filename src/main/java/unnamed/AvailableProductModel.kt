package unnamed

import kotlinx.serialization.Serializable

/** A product on sale (GET /v1/billing/products/available): its kind and its store product id. */
@Serializable
data class AvailableProductModel(
    val id: String,
    val type: String,
    val storeProductId: String,
)
