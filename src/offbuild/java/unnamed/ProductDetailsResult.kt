package unnamed

/**
 * Pairs a billing result with a nullable list whose element type is unchecked.
 */
data class ProductDetailsResult(
    val billingResult: gr1,
    val productDetailsList: List<*>?
)
