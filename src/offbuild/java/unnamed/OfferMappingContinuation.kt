/*
 * Turns a search request's encoded offer payload into a payment screen description. The payload is
 * decoded once and then drives three things: a product preview job launched as a child coroutine,
 * a direct product details fetch, and the choice and mapping of body items. Each priced product id
 * is paired with its fetched details, and whether every paired product has a free trial selects
 * the main or the alternative body items. The preview job is joined before the items are mapped by
 * type. Header, background, components and redirect flow are then bundled into the result, with an
 * optional re-encoded copy of the decoded response.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Needs a CoroutineScope receiver because it launches a child job. When no priced product matches
 * fetched details, it throws an IllegalStateException instead of returning.
 */
internal suspend fun CoroutineScope.OfferMappingContinuation(
    dependencies: SearchDependencies,
    request: SearchRequestWithTimeout,
    keepEncodedResponse: Boolean
): OfferMappingResult? {
    val offerResponse = dependencies.jsonCodec.decode(OfferResponsePreviewCodes.serializer(), request.payload)

    val productPreviewJob = launch { FetchProductCoroutine(dependencies, offerResponse) }
    val products = dependencies.productApi.fetchProducts(
        offerResponse.productIds,
        TokenProvider.token.value
    ).map { it.mapToLearningContent() as ProductDetails }

    // Create main products list
    val mainProducts = offerResponse.prices.entries.mapNotNull { (productId, price) ->
        val product = products.find { it.productId == productId }
        // Prices whose id has no fetched details are dropped, so mainProducts follows the prices
        // map's entry order. Later first() calls therefore mean the first priced id that has
        // details.
        if (product != null) Pair(product, price.toDouble()) else null
    }

    if (mainProducts.isEmpty()) {
        // For example, prices for ids A and B with details returned only for C leave the list
        // empty, and the function throws here.
        error("No main products found")
    }

    // A single main product without a free trial switches the body to alternativeItems.
    val hasFreeTrial = mainProducts.all { it.first.hasFreeTrial() }
    val bodyItems = if (hasFreeTrial) {
        offerResponse.mainItems
    } else {
        offerResponse.alternativeItems
    }

    productPreviewJob.join()

    val id = request.id
    val bodyText = request.bodyText
    val bodyType = request.bodyType
    val previewOffer = offerResponse.header
    val locale = offerResponse.locale
    val header = previewOffer?.toUiModel()
    val background = offerResponse.background

    val bodyComponents = bodyItems.mapNotNull { item ->
        when (item) {
            is CardPayment -> item.toDetailModel()

            is SolidPayment -> item.toPlanModel()
            is ListPayment -> item.toOfferItem()
            is InfoV3 -> {
                // Gives null, and so no component, when not every main product has a trial or the
                // first one has no offers.
                val mainProduct = mainProducts.first().takeIf { hasFreeTrial }?.first
                mainProduct?.offers?.firstOrNull()?.let { offer ->
                    val timeZone = DateHelpers.getTimeZone()
                    // Today's date in the helper's time zone is the start date from which the
                    // price and plan are built with the offer's billing period.
                    val today =
                        AppClock.clock.now().toLocalDateTime(timeZone).date
                    createPriceAndPlan(item, today, offer.billingPeriod.toPeriod(), locale)
                }
            }

            is PlainPayment -> {
                // Uses the first main product and its price, but also passes the full product
                // list.
                val (product, price) = mainProducts.first()
                item.toProductState(price, locale, product, products)
            }

            is PaymentV2Config -> {
                val (mainProduct, mainPrice) = mainProducts.first()
                val mainTitle = item.trialData
                val mainSubtitle = item.nonTrialData
                val hasTrial = mainProduct.hasFreeTrial()
                val alternativeProduct = products.find { it.productId == item.alternativeProductId }
                // The toggle appears only when the alternative product was fetched and the main
                // product has a trial.
                val hasAlternative = alternativeProduct != null && hasTrial
                // Cases: alternative plus trial gives both models, with the alternative priced by
                // its LTV. Trial only gives just the trial model. No trial gives just the
                // non-trial model for the main product, even if an alternative exists.
                val (nonTrialPricing, trialPricing) = when {
                    alternativeProduct != null && hasTrial -> {
                        mainSubtitle.buildProductPricing(alternativeProduct, item.alternativeProductLtv) to mainTitle.buildProductPricing(
                            mainProduct,
                            mainPrice
                        )
                    }
                    hasTrial -> {
                        null to mainTitle.buildProductPricing(mainProduct, mainPrice)
                    }
                    else -> {
                        mainSubtitle.buildProductPricing(mainProduct, mainPrice) to null
                    }
                }
                // The secondary button text and the bottom sheet below are kept only when this
                // copy has at least one tag.
                val bottomSheet = item.bottomSheet?.copyWithTags(products)
                ProductPaymentItem(
                    trialModel = trialPricing,
                    nonTrialModel = nonTrialPricing,
                    showToggle = hasAlternative,
                    toggleChecked = item.toggleTrialEnabled && hasAlternative,
                    toggleTextTrial = item.toggleTrialText.toAnswerOptions(),
                    toggleTextNonTrial = item.toggleNonTrialText.toAnswerOptions(),
                    locale = locale,
                    image = toPriceSpec(item.media, item.image),
                    avatars = item.placeholderImage?.toAvatarGroupModel(),
                    showCancel = item.showCancel,
                    secondaryButtonText = item.secondaryButtonText?.takeIf { (bottomSheet?.tags?.size ?: 0) > 0 },
                    bottomSheet = bottomSheet?.takeIf { bottomSheet.tags.size > 0 }
                )
            }

            is MultioptionPaymentV12 -> {
                val mainProductsWithDetails = item.mainProducts.combineProductsWithDetails(products)
                val mainTitle = item.trialData
                val mainSubtitle = item.nonTrialData
                val alternativeProductsList = item.alternativeProducts?.combineProductsWithDetails(products)
                // all() is true for an empty list, so an item with no matched main products counts
                // as having a trial.
                val hasTrial = mainProductsWithDetails.all { it.hasTrial }
                val hasAlternative =
                    alternativeProductsList?.size == mainProductsWithDetails.size && hasTrial
                val (nonTrialPricing, trialPricing) = when {
                    // The null check restates what hasAlternative already guarantees, because a
                    // null list's size never equals an Int.
                    alternativeProductsList != null && hasAlternative -> {
                        mainSubtitle.createPurchaseOutcome(alternativeProductsList) to mainTitle.createPurchaseOutcome(
                            mainProductsWithDetails
                        )
                    }
                    hasTrial -> {
                        null to mainTitle.createPurchaseOutcome(mainProductsWithDetails)
                    }
                    else -> {
                        mainSubtitle.createPurchaseOutcome(mainProductsWithDetails) to null
                    }
                }
                val bottomSheet = item.bottomSheet?.copyWithTags(products)
                MultioptionPaymentItem(
                    trialModel = trialPricing,
                    nonTrialModel = nonTrialPricing,
                    showToggle = hasAlternative,
                    toggleChecked = item.toggleTrialEnabled && hasAlternative,
                    toggleTextTrial = item.toggleTrialText.toAnswerOptions(),
                    toggleTextNonTrial = item.toggleNonTrialText.toAnswerOptions(),
                    togglePosition = if (item.trialTogglePosition == "over_products") TogglePosition.Top else TogglePosition.Bottom,
                    image = toPriceSpec(item.media, item.image),
                    avatars = item.placeholderImage?.toAvatarGroupModel(),
                    selectedProduct = item.selectedProductIndex,
                    showCancel = item.showCancel,
                    secondaryButtonText = item.secondaryButtonText?.takeIf { bottomSheet?.tags?.size ?: 0 > 0 },
                    bottomSheet = bottomSheet?.takeIf { bottomSheet.tags.size > 0 }
                )
            }

            // Remaining body item types produce no component
            else -> null
        }
    }

    val myFamilyRedirectFlow = offerResponse.myFamilyRedirectFlowModel?.toMyFamilyRedirectFlow()
    val properties = PaymentProperties(header, background, bodyComponents, myFamilyRedirectFlow)

    // The decoded response is encoded again only when response logging is on. Otherwise the dump
    // is null.
    val responseDump = when (dependencies.logResponse) {
        true -> dependencies.jsonCodec.encode(
            OfferResponsePreviewCodes.serializer(),
            offerResponse
        )
        false -> null
    }
    // keepEncodedResponse is passed through unchanged, and the function itself does not act on it.
    return OfferMappingResult(id, bodyText, bodyType, properties, responseDump, keepEncodedResponse)
}
