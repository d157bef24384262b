/*
 * Builds a paywall screen model from a JSON config in one of two layouts, run as a suspend lambda
 * inside a coroutine scope. Mode 0 treats the source as a BillingRepository2 and builds a
 * SubsV1Screen from two paid plans and two optional trial plans. Any other mode treats the source
 * as a CatalogSource and turns a list of config blocks into UI items for a CatalogScreen. Both
 * paths decode params.config, query billing product details for the configured ids, match products
 * by id and wait for a helper coroutine they launched. They can also attach the re-encoded config.
 */
package unnamed

import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProductCatalogLambda(private val source: Any, private val params: RequestParams, private val includeHidden: Boolean, private val mode: Int) : suspend (CoroutineScope) -> Any? {

    /**
     * Mode 0 selects the subscription layout and every other value selects the catalog layout; a
     * source of the wrong type fails with a ClassCastException at the cast.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (mode) {
        0 -> buildSubsV1Screen(scope)
        else -> buildCatalogScreen(scope)
    }

    private suspend fun buildSubsV1Screen(scope: CoroutineScope): Any? {
        val repository = source as BillingRepository2
        val json = repository.json
        val model = json.decodeFromJsonElement(GiraffeSubsV1ConfigModel.serializer(), params.config)
        val details = repository.billing.queryProductDetails(model.productIds, ProductTypes.value)
        val products = details.map { ProductApi.toProduct(it) }.map { it as BillingProduct }
        // The premium and fluent paid products are required, and error() throws
        // IllegalStateException when either is missing; the two trial products may be absent,
        // which only disables the trial plans.
        val premium = products.firstOrNull { it.productId == model.premiumTrialPlan.productId }
        val premiumTarget = products.firstOrNull { it.productId == model.premiumPlan.productId }
            ?: error("Premium product not found")
        val premiumTrial = products.firstOrNull { it.productId == model.fluentTrialPlan.productId }
        val fluent = products.firstOrNull { it.productId == model.fluentPlan.productId }
            ?: error("Fluent product not found")
        // Trial needs both trial products to be found and each to offer a free trial; one missing
        // or trial-less product hides both trial plans.
        val bothAvailable = premium != null && premium.hasFreeTrial() && premiumTrial != null && premiumTrial.hasFreeTrial()
        // The fetch coroutine is started after the product lookup and joined before any UI value
        // is built, so the screen is only assembled once it finishes.
        scope.launch(block = FetchProductCoroutine(repository, model, null, 20)).join()
        // Trial plans are only offered when enabled in the config and both trial products have a free trial
        val showTrial = model.trialEnabled && bothAvailable
        val id = params.id
        val placement = params.placement
        val variant = params.variant
        val title = toUiText(model.title)
        val subtitle = model.subtitle
        // takeIf yields null when trials are hidden, so a found trial product still gives no plan
        // unless showTrial is true.
        val premiumTrialPlan = premium?.let { toPlanUi(model.premiumTrialPlan, it) }?.takeIf { showTrial }
        val premiumPlan = toPlanUi(model.premiumPlan, premiumTarget)
        val fluentTrialPlan = premiumTrial?.let { toPlanUi(model.fluentTrialPlan, it) }?.takeIf { showTrial }
        val fluentPlan = toPlanUi(model.fluentPlan, fluent)
        // Clamped to the two plan slots: 5 becomes 1 and -1 becomes 0.
        val selectedIndex = model.selectedIndex.coerceIn(0, 1)
        // A null switch setting and hidden trials both end as false through the == true
        // comparison.
        val trialSwitchOn = (if (showTrial) model.trialSwitchOn else null) == true
        val buttonText = toUiText(model.buttonText)
        val footerText = toUiText(model.footerText)
        val primaryButton = model.primaryButton?.let { toButtonUi(it) }
        val secondaryButton = model.secondaryButton?.let { toButtonUi(it) }
        val background = toBackgroundUi(model.background)
        val closeButton = model.closeButton?.let { toCloseButtonUi(it) }
        val showClose = model.showClose
        val options = model.options
        val attributes = model.attributes
        val metadata = model.metadata
        val comparison = model.comparison?.let { toComparisonUi(it, products) }
        val content = SubsV1Content(
            title, subtitle, premiumTrialPlan, premiumPlan, fluentTrialPlan, fluentPlan, showTrial, trialSwitchOn,
            buttonText, footerText, primaryButton, secondaryButton, background, closeButton, showClose, selectedIndex,
            attributes, options, metadata, comparison
        )
        // The decoded model is encoded back to a string only when the repository asks for it;
        // otherwise the raw config is null.
        val rawConfig = if (repository.includeRawConfig) json.encodeToString(GiraffeSubsV1ConfigModel.serializer(), model) else null
        return SubsV1Screen(id, placement, variant, content, rawConfig, includeHidden)
    }

    private suspend fun buildCatalogScreen(scope: CoroutineScope): Any? {
        val catalog = source as CatalogSource
        val json = catalog.json
        val model = json.decodeFromJsonElement(CatalogConfigModel.serializer(), params.config)
        // The observer coroutine starts before the product query and is joined only after the
        // block list is chosen, so the two can overlap.
        val observeJob = scope.launch(block = ObserveLambda(catalog, model, null, 13))
        val details = catalog.billing.queryProductDetails(model.productIds, ProductTypes.value)
        val products = details.map { ProductApi.toProduct(it) }.map { it as BillingProduct }
        val mainProducts = ArrayList<Pair<BillingProduct, Double>>()
        // Keeps the config order and skips ids with no matching product, pairing each product with
        // its weight as a Double; the first surviving entry drives the timeline, price card and
        // plan blocks.
        for ((key, weight) in model.mainProducts) {
            val found = products.firstOrNull { it.productId == key }
            if (found != null) mainProducts.add(found to weight.toDouble())
        }
        // Without any available main product the screen can't be built, so error() throws here.
        if (mainProducts.isEmpty()) {
            error("No main products found")
        }
        // Trial blocks are used only when every main product has a free trial; a single product
        // without a trial switches to the regular blocks.
        val allHaveTrial = mainProducts.all { it.first.hasFreeTrial() }
        val blocks = if (allHaveTrial) model.trialBlocks else model.regularBlocks
        val offerTag = model.offerTag
        observeJob.join()
        val id = params.id
        val variant = params.variant
        val placement = params.placement
        val header = model.header
        val locale = model.locale
        val headerUi = if (header != null) toHeaderUi(header) else null
        val title = model.title
        val items = ArrayList<Any>()
        for (block in blocks) {
            val item = when (block) {
                is TextBlock -> toTextUi(block)
                is ImageBlock -> toImageUi(block)
                is ButtonBlock -> toButtonBlockUi(block)
                is TrialTimelineBlock -> {
                    // The timeline uses the first main product only when all have trials, and
                    // counts the first pricing phase's billing-period days from today's date in
                    // the current time zone; with no phase the block yields no item.
                    val product = mainProducts.first().first.takeIf { allHaveTrial }
                    val firstPhase = product?.pricingPhases?.firstOrNull()
                    if (firstPhase != null) {
                        val timeZone = currentTimeZone()
                        val today = toLocalDateTime(AppClock.system.now(), timeZone).date
                        toTrialTimelineUi(block, today, firstPhase.billingPeriod.days, locale)
                    } else {
                        null
                    }
                }
                is PriceCardBlock -> {
                    val (product, weight) = mainProducts.first()
                    val phases = product.pricingPhases
                    // The intro phase is the first phase with a non-zero price, so a free-trial
                    // phase is passed over, and the regular phase is the most expensive one; e.g.
                    // phases of 0, 4,990,000 and 9,990,000 micros give intro 4,990,000 and regular
                    // 9,990,000.
                    val introPhase = phases.firstOrNull { it.priceMicros != 0L }
                        ?: error("No non-zero pricing phase for product ${product.productId}")
                    val currency = introPhase.currencyCode
                    val regularPhase = phases.maxBy { it.priceMicros }
                    val introPrice = introPhase.priceMicros
                    val regularPrice = regularPhase.priceMicros
                    val timeZone = currentTimeZone()
                    val today = toLocalDateTime(AppClock.system.now(), timeZone).date
                    val period = introPhase.billingPeriod
                    // The intro period is added to today's date to get the end of the intro phase,
                    // which is used below to count per-unit periods.
                    val introEnd = plusPeriod(today, PeriodSpec(period.years, period.months, period.days))
                    var discountPercent = block.discountPercent
                    val perPeriod = block.perPeriod
                    val introPriceText = formatPrice(introPrice, currency)
                    val regularPriceText = formatPrice(regularPrice, regularPhase.currencyCode)
                    // With an intro price the discount is derived from the regular price, otherwise the
                    // old price is reconstructed from the configured discount
                    val oldPriceText: String? = if (product.hasIntroPrice()) {
                        // e.g. intro 4,990,000 and regular 9,990,000 micros give 100 - 49.95 =
                        // 50.05, rounded to 50, which replaces the configured discount.
                        discountPercent = (100.0f - introPrice * 100.0f / regularPrice).roundToInt()
                        regularPriceText
                    } else if (product.hasFreeTrial() || discountPercent == null) {
                        null
                    } else {
                        // Rebuilds the price before the discount: intro 4,990,000 micros at a
                        // configured 50 percent gives 4,990,000 * 100 / 50 = 9,980,000.
                        formatPrice((introPrice * 100.0 / (100 - discountPercent)).toLong(), currency)
                    }
                    // A free trial shows no price line; a discount gives one line with the old and
                    // intro prices separated by a space; otherwise the line is the intro price
                    // alone.
                    val priceLines = if (product.hasFreeTrial()) {
                        emptyList()
                    } else if (discountPercent != null) {
                        listOf("$oldPriceText $introPriceText")
                    } else {
                        listOf(introPriceText)
                    }
                    val perType = perPeriod.type ?: error("per type is not provided")
                    // The number of per-units between today and the intro end is raised to at
                    // least 1, so the division below can't be by zero; e.g. 12,000,000 micros over
                    // 12 periods shows 1,000,000 per period.
                    val periods = periodsBetween(today, introEnd, ProductApi.toPerUnit(perType).dateUnit).coerceAtLeast(1L)
                    val perPriceText = formatPrice(introPrice / periods, currency)
                    val promo = block.promo
                    val promoUi = if (promo != null) {
                        PromoUi(
                            toUiText(promo.title), promo.subtitle, promo.description, promo.buttonText, promo.imageUrl,
                            resolveProducts(promo.productIds, products), promo.startsAt, promo.endsAt
                        )
                    } else {
                        null
                    }
                    // Promo details and promo attributes are only passed on when at least one
                    // promo product id resolved to a product.
                    val hasPromoProducts = (promoUi?.products?.size ?: 0) > 0
                    val info = ProductInfo(
                        product.productId, weight, product.hasFreeTrial(), product.hasIntroPrice(),
                        oldPriceText != null && !product.hasIntroPrice(),
                        phases.map { it.billingPeriod.toString() }, offerTag
                    )
                    val badge = toBadgeUi(block.badgeText, block.badgeStyle)
                    val label = block.label?.let { toLabelUi(it) }
                    val discountBadge = block.discountBadge?.let { toDiscountUi(it, discountPercent) }
                    val priceText = block.priceText?.let { UiText.withArgs(toUiText(it), priceLines) }
                    val perPriceUi = UiText.withArgs(toUiText(perPeriod.text), listOf(perPriceText))
                    val fullPriceUi = UiText.withArgs(toUiText(block.fullPriceText), listOf(regularPriceText))
                    val highlighted = block.highlighted
                    val attributes = block.attributes
                    val promoAttributes = block.promoAttributes?.takeIf { hasPromoProducts }
                    val extras = block.extras
                    val shownPromo = promoUi?.takeIf { hasPromoProducts }
                    val style = toCardStyle(block.style)
                    PriceCardUi(
                        info, locale, badge, label, discountBadge, priceText, perPriceUi, fullPriceUi, oldPriceText,
                        highlighted, attributes, promoAttributes, extras, shownPromo, style
                    )
                }
                is PlanBlock -> {
                    val (product, weight) = mainProducts.first()
                    toPlanCardUi(block, weight, model.locale, product, products)
                }
                is SpacerBlock, is DividerBlock, is LegacyBlock, is PlaceholderBlock, is BadgeBlock, is FooterBlock, is VideoBlock -> null
            }
            // Blocks mapped to null, including the seven types matched to null above, add nothing
            // to the list.
            if (item != null) items.add(item)
        }
        val content = CatalogContent(headerUi, title, items)
        val rawConfig = if (catalog.includeRawConfig) json.encodeToString(CatalogConfigModel.serializer(), model) else null
        return CatalogScreen(id, placement, variant, content, rawConfig, includeHidden)
    }
}
