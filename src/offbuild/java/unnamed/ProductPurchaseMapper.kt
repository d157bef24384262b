/*
 * Builds PurchaseDetails from a ConfigurationModel. It decodes the properties into a
 * KoalaV2ConfigModel, fetches store details for the listed products and merges them, then picks
 * which products to show and which one to preselect. The result carries the config's id, slug and
 * title, plus the re-encoded billing model when includeSerializedInfo is set.
 */
package unnamed

internal class ProductPurchaseMapper(
    private val billingClient: JsonCodec,
    private val productRepository: ProductRepository,
    private val includeSerializedInfo: Boolean,
) {
    suspend fun buildPurchaseDetails(config: ConfigurationModel, trialShown: Boolean): PurchaseDetails? {
        val billingInfo = billingClient.decode(KoalaV2ConfigModel.serializer(), config.properties)
        val productIds = billingInfo.products.map { it.productId }
        val productDetails = productRepository.fetchProducts(productIds, ProductTypes.productType.getValue())
            .map { it.mapToLearningContent() }
            .map { it as ProductDetails }
        // Throws IllegalStateException when merging yields no products.
        val combinedProducts = billingInfo.products.combineProductsWithDetails(productDetails).takeIf { it.isNotEmpty() }
            ?: error("No products found for billing info")
        val trialProduct = combinedProducts.firstOrNull { it.productId == billingInfo.trialProductId }
        val nonTrialProduct = combinedProducts.firstOrNull { it.productId == billingInfo.nonTrialProductId }
        val hasTrial = trialProduct?.hasTrial == true
        // At most one of the trial and non-trial products is shown: products [T, N, X], where T
        // has a trial, give [N, X] when trialShown is false and [T, X] when it is true; if T has
        // no trial, the result is [N, X].
        val productsForDisplay = if (!hasTrial) {
            combinedProducts.filter { it.productId != billingInfo.trialProductId }
        } else if (billingInfo.trialShown) {
            combinedProducts.filter { it.productId != billingInfo.nonTrialProductId }
        } else {
            combinedProducts.filter { it.productId != billingInfo.trialProductId }
        }
        // An index not below the count of configured products falls back to 0, so with 3 products
        // an index of 5 selects position 0.
        val selectedProductId = billingInfo.selectedProductIndex.takeIf { it < billingInfo.products.size } ?: 0
        val selectedProduct = productsForDisplay[selectedProductId]
        val hasSelectedTrial = selectedProduct.productId == billingInfo.trialProductId
        // Throws IllegalStateException if no merged product matches nonTrialProductId.
        val purchaseInfo = PurchaseInfo(
            billingInfo.title.mapToStringData(),
            billingInfo.subtitle?.mapToStringData(),
            billingInfo.features.map { it.mapToStringData() },
            billingInfo.headerText,
            billingInfo.footerText,
            productsForDisplay,
            billingInfo.analyticsParams,
            billingInfo.displayParams,
            selectedProductId,
            hasTrial,
            hasSelectedTrial,
            billingInfo.primaryButtonText.mapToStringData(),
            billingInfo.secondaryButtonText.mapToStringData(),
            trialProduct,
            nonTrialProduct ?: error("Non trial product not found"),
        )
        // The trialShown parameter goes into PurchaseDetails, while the display filtering above
        // used billingInfo.trialShown.
        return PurchaseDetails(
            config.id,
            purchaseInfo,
            config.slug,
            config.title,
            if (includeSerializedInfo) billingClient.encode(KoalaV2ConfigModel.serializer(), billingInfo) else null,
            trialShown,
        )
    }
}
