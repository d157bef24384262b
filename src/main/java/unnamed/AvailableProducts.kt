package unnamed

/** The products on sale. */
data class AvailableProducts(val products: List<AvailableProductModel>)
