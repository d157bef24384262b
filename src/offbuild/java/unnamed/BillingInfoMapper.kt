/*
 * Two suspending extension mappers turn a request's JSON config into product or purchase info
 * ready for the UI. Each one decodes the JSON, fetches the matching store products from the
 * billing client, and runs prefetching and media loading at the same time inside a coroutine
 * scope. It waits for both before building content, because backgrounds need the loaded media. The
 * in-app mapper formats prices and works out a pre-discount price for its labels, while the
 * subscription mapper passes the product details to its option and trial builders. Both can
 * re-encode the decoded config as raw text, and both stamp the result with the request's id, name,
 * version and cache flag.
 */
package unnamed

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun InAppConfigMapper.mapProductInfo(conf: RequestParams, fromCache: Boolean): ProductInfo3 = coroutineScope {
    val decoded: BillingInfo = serializer.decode(BillingInfo.serializer(), conf.json)
    // Every fetched product is cast to InAppStoreProduct, so a product of any other kind throws
    // ClassCastException here.
    val allProductDetails = client
        .fetch(decoded.productIds, InAppProductKind.value)
        .map { it.toStoreProduct() }
        .map { it as InAppStoreProduct }
    // Prefetch and media loading overlap; the join below makes sure prefetch has finished before
    // the content is built.
    val prefetchJob = launch {
        prefetch(decoded)
    }
    val mediaAsync = async {
        loadMedia(decoded)
    }
    val media = mediaAsync.await()
    prefetchJob.join()
    // Only the offer's own product is used; other fetched ids are ignored, and an absent one
    // aborts mapping.
    val product = allProductDetails.find {
        it.id == decoded.offer.id
    } ?: error("Product not found in billing info: ${decoded.offer.id}")

    val offer = decoded.offer
    val price = product.price
    val amount = price.amount
    val discountPercent = offer.discountPercent
    val currency = price.currency
    val formattedPrice = formatPrice(amount, currency)
    // Price before the discount was applied
    val formattedFullPrice = if (discountPercent != null) {
        // Reverses the discount, for example amount 700 with discountPercent 30 gives 700 * 100.0
        // / 70 = 1000; toLong drops any fraction.
        formatPrice((amount * 100.0 / (100 - discountPercent)).toLong(), currency)
    } else {
        null
    }
    val badge = offer.badge
    // SkippedLabel and IgnoredLabel both drop the label, and TextOnlyLabel keeps it with no price
    // lines.
    val labels = offer.labels.mapNotNull { label ->
        val lines: List<String>? = when (label) {
            is PriceWithDiscountLabel -> buildList {
                // Current price comes first, followed by the full price only when a discount is
                // set.
                add(formattedPrice)
                if (formattedFullPrice != null) {
                    add(formattedFullPrice)
                }
            }
            is SkippedLabel -> return@mapNotNull null
            is PriceOnlyLabel -> listOf(formattedPrice)
            is TextOnlyLabel -> emptyList()
            is IgnoredLabel -> null
        }
        if (lines != null) label.toLabelUi(formattedFullPrice, lines) else null
    }
    val offerUi = OfferUi(
        offer.id,
        offer.title,
        badge?.toBadgeUi(discountPercent),
        labels,
        false,
        false,
        InAppProductKind.value,
        emptyList(),
        offer.weight,
    )

    // Any unsupported footer type throws and fails the whole mapping, not just the redirect flow.
    val redirectFlow = decoded.redirectFlow
    val content = ProductContent(
        decoded.id,
        decoded.name,
        decoded.header?.toHeaderUi(),
        decoded.closeButton?.toCloseButtonUi(),
        decoded.title.toUiText(),
        decoded.subtitle?.toUiText(),
        decoded.background.toBackgroundUi(media),
        offerUi,
        decoded.description.toUiText(),
        if (decoded.layout == "products_list") ProductsListLayout else DefaultProductsLayout,
        decoded.items.map { it.toItemUi() },
        decoded.links.map { it.toLinkUi() },
        decoded.extras,
        RedirectFlowUi(
            redirectFlow.id,
            redirectFlow.name,
            redirectFlow.title.toUiText(),
            redirectFlow.subtitle?.toUiText(),
            redirectFlow.background.toBackgroundUi(media),
            when (val footer = redirectFlow.footer) {
                is TitledFooterConfig -> TitledFooter(
                    footer.title.toUiText(),
                    footer.items.map { it.toItemUi() },
                )
                is ItemsFooterConfig -> ItemsFooter(footer.items.map { it.toItemUi() })
                is UnsupportedFooterConfig ->
                    error("Unsupported footer type in MyPurchasesRedirectFlow config: ${footer.type}")
            },
            redirectFlow.extras,
            redirectFlow.banner?.let { ImageText(it.image.toUiImage(), it.text.toUiText()) },
        ),
    )
    // Raw config is re-encoded from the decoded model rather than taken from conf.json.
    val rawConfig = if (includeRawConfig) serializer.encode(BillingInfo.serializer(), decoded) else null
    ProductInfo3(conf.id, conf.name, conf.version, content, rawConfig, fromCache)
}

/**
 * Follows the same decode, fetch and concurrent load flow as mapProductInfo, but for subscription
 * products.
 */
suspend fun SubscriptionConfigMapper.mapPurchaseInfo(conf: RequestParams, fromCache: Boolean): PurchaseInfo = coroutineScope {
    val decoded: CobraSubsV1ConfigModel = serializer.decode(CobraSubsV1ConfigModel.serializer(), conf.json)
    // A fetched product that is not a SubscriptionStoreProduct makes the cast throw.
    val allProductDetails = client
        .fetch(decoded.productIds, SubsProductKind.value)
        .map { it.toStoreProduct() }
        .map { it as SubscriptionStoreProduct }
    val prefetchJob = launch {
        prefetch(decoded)
    }
    val mediaAsync = async {
        loadMedia(decoded)
    }
    val media = mediaAsync.await()
    prefetchJob.join()
    // Empty elements are filtered out, and product options and the optional trial are built
    // against the fetched subscription details.
    val content = PurchaseContent(
        decoded.id,
        decoded.name,
        decoded.background.toBackgroundUi(media),
        decoded.elements.mapNotNull { element ->
            when (element) {
                is TextElementConfig -> TextElement(element.text.toUiText())
                is ImageElementConfig -> ImageElement(element.image.toUiImage())
                is EmptyElementConfig -> null
            }
        },
        decoded.layoutName,
        decoded.columns,
        decoded.products.toProductOptions(allProductDetails),
        decoded.title.toUiText(),
        decoded.timer.toTimerUi(),
        decoded.logo?.toUiImage(),
        decoded.subtitle.toUiText(),
        decoded.links.map { it.toLinkUi() },
        decoded.image.toUiImage(),
        decoded.showClose,
        decoded.style.toStyleUi(),
        Disclaimer(decoded.disclaimer.title.toUiText(), decoded.disclaimer.text.toUiText()),
        decoded.texts,
        decoded.actions,
        decoded.params,
        decoded.trial?.toTrialUi(allProductDetails),
    )
    // Encoded only when includeRawConfig is set, otherwise null.
    val rawConfig = if (includeRawConfig) serializer.encode(CobraSubsV1ConfigModel.serializer(), decoded) else null
    PurchaseInfo(conf.id, conf.name, conf.version, content, rawConfig, fromCache)
}
