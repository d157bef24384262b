/*
 * Builds a PurchaseInfoResult from a configuration. It decodes the configuration properties into a
 * KoalaV1ConfigModel, fetches billing details for the listed product ids, pairs them with the
 * configured products and fills the billing content from the config. If pairing yields no
 * products, it reports through Preconditions.fail and returns null. When encodeResponse is set,
 * the decoded config is encoded again into configData.
 */
package unnamed

class PurchaseInfoLoader(
    private val api: JsonCodec,
    private val productRepository: ProductApi,
    private val encodeResponse: Boolean
) {
    suspend fun fetchPurchaseInfo(
        params: ConfigurationModel,
        forceRefresh: Boolean
    ): PurchaseInfoResult? {
        val config = api.decode(KoalaV1ConfigModel.serializer(), params.properties)
        val productIds = config.products.map { it.id }
        // The token value is read at call time, and each mapped product is cast to ProductDetails.
        val billingProducts = productRepository.fetchProducts(productIds, TokenProvider.token.value)
            .map(ComposeUtils2::mapToLearningContent)
            .map { it as ProductDetails }

        val combinedProducts = UiHelpers2.combineProductsWithDetails(config.products, billingProducts)
        if (combinedProducts.isEmpty()) {
            Preconditions.fail("No products found for billing info")
            return null
        }

        // An index not below the product count falls back to 0: with three products, index 3 gives
        // 0.
        return PurchaseInfoResult(
            sourceId = params.id,
            billingContent = BillingContent(
                textContainer = config.title.toAnswerOptions(),
                subtitleTextContainer = config.subtitle?.toAnswerOptions(),
                features = config.points.map { it.toAnswerOptions() },
                backgroundColor = config.headerColor,
                caretColor = config.footerColor,
                products = combinedProducts,
                buttonText = config.buttonText,
                buttonTrialText = config.buttonTrialText,
                selectedProductIndex = config.selectedProductIndex.takeIf { it < config.products.size } ?: 0
            ),
            title = params.title,
            slug = params.slug,
            configData = if (encodeResponse) {
                api.encode(KoalaV1ConfigModel.serializer(), config)
            } else null,
            forceRefresh = forceRefresh
        )
    }
}
