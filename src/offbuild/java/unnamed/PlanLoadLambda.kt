/*
 * Runs one of two suspending jobs picked by a kind tag that the constructors set: reloading the
 * user's plan into a view model's state flow, or building a plan screen model from JSON config.
 * The reload path marks the state as loading, gathers session, profile, payment and subscription
 * data, then loads the plan. On success it fills the state with mapped content, and on failure it
 * sets an error status and reports error events. The build path decodes the config, starts
 * prefetch and price loading on the caller's scope, looks up products, maps each section DTO in
 * order and returns a PlanScreenModel.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * The fields are generic slots read according to kind. For kind 0, savedRef is the view model and
 * savedSource the source. For kind 1, savedRef is the args and savedPlan the factory.
 */
class PlanLoadLambda private constructor(
    private val kind: Int,
    private val savedRef: Any,
    private val savedSource: Any?,
    private val savedPlan: Any?,
    private val flag: Boolean
) {
    /**
     * Kind 0 path; its flag is always false and this path never reads it.
     */
    constructor(viewModel: MyPlanViewModel, source: PlanSource) : this(0, viewModel, source, null, false)

    /**
     * Kind 1 path; the flag is copied unchanged into the returned PlanScreenModel.
     */
    constructor(factory: PlanScreenModelFactory, args: PlanScreenArgs, flag: Boolean) :
        this(1, args, null, factory, flag)

    /**
     * Any kind other than 0 builds the screen model, and only that path uses the scope. The reload
     * path returns Unit.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> loadMyPlan()
            else -> buildScreenModel(scope)
        }
    }

    private suspend fun loadMyPlan(): Any {
        // These casts rely on the constructor that set kind 0, so the slot types always match
        // here.
        val source = savedSource as PlanSource
        val viewModel = savedRef as MyPlanViewModel
        val state = viewModel.state
        // Items still open before the reload; reported together with the result event
        val pendingCount = state.value.items.count { it.state !is CompletedItemState }
        // Loading is set before any suspending call, so observers see it for the whole fetch.
        state.update { it.copy(status = LoadingStatus) }
        val session = viewModel.sessionProvider.getSession()
        val profile = viewModel.profileMapper.map(session.account, null)
        // A failed payment lookup becomes null instead of aborting the reload.
        val paymentInfo = viewModel.paymentRepository.loadPaymentInfo().getOrNull()
        // Suspends until the subscription flow emits, then takes only that first value.
        val subscription = viewModel.subscriptionStore.subscription.first()
        // Written before the plan request, so these values stay in state even when the plan load
        // fails.
        state.update { it.copy(profile = profile, paymentInfo = paymentInfo, subscription = subscription) }
        val planRepository = viewModel.planRepository
        val sourceValue = source.value
        // The token is null when no auth token is stored, and it is still passed to loadPlan.
        val token = viewModel.accountRepository.getAuthToken()?.value
        planRepository.loadPlan(sourceValue, token)
            .onSuccess { plan ->
                val premium = viewModel.premiumChecker.isPremium(session.account.id)
                val billing = viewModel.accountRepository.getAccountDetails(session.account.id).getOrNull()?.billing
                val eligible = viewModel.checkEligibility(session.account.id)
                val bannerContent = plan.banner?.content
                // Premium accounts map items in PremiumMode and all others in FreeMode.
                val mode = if (premium) PremiumMode else FreeMode
                val settings = session.account.settings
                // Anything the mapper returns that is not a PlanItem is dropped.
                val items = PlanItemMapper.mapItems(plan.items, mode, PlanScreen.MY_PLAN, false, settings)
                    .filterIsInstance<PlanItem>()
                // MutableStateFlow.update retries its lambda if the state changed concurrently, so
                // the banner choice and extraItems mapping inside may run more than once.
                state.update { current ->
                    val banner = if (!viewModel.bannerEnabled) {
                        // When banners are disabled, the current banner is kept. When enabled,
                        // content that exists and was not dismissed is shown; otherwise the banner
                        // is hidden. For example, a dismissed banner with content gives
                        // HiddenBanner.
                        current.banner
                    } else if (!current.bannerDismissed && bannerContent != null) {
                        ShownBanner(bannerContent)
                    } else {
                        HiddenBanner
                    }
                    val extraItems = PlanItemMapper.mapItems(plan.extraItems, mode, PlanScreen.MY_PLAN, false, settings)
                        .filterIsInstance<PlanItem>()
                    current.copy(
                        status = ContentStatus,
                        plan = plan,
                        summary = plan.summary,
                        goal = plan.details.goal,
                        premium = premium,
                        items = items,
                        extraItems = extraItems,
                        profile = profile,
                        schedule = plan.schedule,
                        billing = billing,
                        eligible = eligible,
                        preferences = session.preferences,
                        progress = plan.progress,
                        target = plan.target,
                        banner = banner
                    )
                }
                // Only onboarding sources report the result, together with the open-item count
                // captured before loading started.
                if (source is OnboardingSource) {
                    viewModel.analytics.trackPlanResult(PlanLoadedEvent, pendingCount)
                }
            }
            .onFailure { error ->
                val analytics = viewModel.analytics
                // The error status is published before the connectivity check, so the UI switches
                // state first.
                state.update { it.copy(status = ErrorStatus) }
                val connected = viewModel.connectivity.isConnected()
                val hub = analytics.hub
                // Without a connection the reported error is "no-internet-connection", otherwise
                // "error".
                val errorType = if (!connected) "no-internet-connection" else "error"
                val params = MapUtils.plusEntry(
                    "category",
                    "general",
                    mapOf("place" to "my_plan", "error" to errorType)
                )
                // Each tracker is wrapped separately, so one throwing tracker only logs a warning
                // and the remaining trackers still receive the event.
                for (tracker in hub.trackers) {
                    try {
                        tracker.track("gen_saw_error_state", params)
                    } catch (e: Exception) {
                        Logger.warn()
                    }
                }
                if (source is OnboardingSource) {
                    // ApiException failures are reported as ApiErrorEvent; every other failure is
                    // reported as GenericErrorEvent.
                    analytics.trackPlanResult(if (error is ApiException) ApiErrorEvent else GenericErrorEvent, pendingCount)
                }
            }
        // Success and failure both end here; failures are reported through state and analytics,
        // not thrown.
        return Unit
    }

    private suspend fun buildScreenModel(scope: CoroutineScope): Any? {
        val args = savedRef as PlanScreenArgs
        val factory = savedPlan as PlanScreenModelFactory
        val products = factory.products
        val json = factory.json
        // A decode failure throws here, before either background job is started.
        val config = json.decodeFromJsonElement(PlanConfig.serializer(), args.content)
        // Prefetch and price loading run alongside the product lookups. Both are awaited before
        // any section is mapped, and cancelled if this call fails, so they never outlive it.
        val prefetchJob = scope.launch { factory.prefetch(config) }
        val pricesDeferred = scope.async { factory.loadPrices(config) }
        try {
        // The cast throws if the mapper yields any other product type, and the catch below then
        // cancels both jobs.
        val subscriptionProducts = products.loadProducts(config.productIds, SubscriptionProductType.type.value)
            .map { ProductMappers.toProduct(it) }
            .map { it as SubscriptionProduct }
        val inAppProductId = config.inAppProductId
        // Null when the config names no in-app product or no loaded in-app product has that id.
        val inAppPrice = if (inAppProductId == null) {
            null
        } else {
            products.loadProducts(listOf(inAppProductId), InAppProductType.type.value)
                .map { ProductMappers.toProduct(it) }
                .filterIsInstance<InAppProduct>()
                .firstOrNull { it.id == inAppProductId }
                ?.let { it.offer.formattedPrice }
        }
        // Keeps config order and pairs each found product with its weight. For example, keys a and
        // b with only b loaded give [(b, weight)]. If none are found, the empty list turns into
        // null and error throws IllegalStateException.
        val mainProducts = config.mainProducts.mapNotNull { (key, weight) ->
            subscriptionProducts.firstOrNull { it.id == key }?.let { it to weight }
        }.ifEmpty { null } ?: error("No main products found")
        // Trial sections are only shown when every main product offers a trial
        val allTrial = mainProducts.all { it.first.hasTrial() }
        val sections = if (allTrial) config.trialSections else config.sections
        // A failure inside loadPrices is rethrown here and reaches the catch block.
        val prices = pricesDeferred.await()
        // Waits for the prefetch to finish so none of it is still running when the model is
        // returned.
        prefetchJob.join()

        val id = args.id
        val placement = args.placement
        val variant = args.variant
        val title = config.title
        val theme = config.theme?.let { ThemeMappers.toTheme(it) }
        val closeButton = config.closeButton?.let { CloseButtonMappers.toCloseButton(it) }
        val footer = config.footer?.let { FooterMappers.toFooter(it) }
        val disclaimerDto = config.disclaimer
        // The disclaimer is built only when the config has one; its url, extras and params pass
        // through unmapped.
        val disclaimer = if (disclaimerDto != null) {
            val disclaimerId = disclaimerDto.id
            val disclaimerTitle = TextMappers.toText(disclaimerDto.title)
            val disclaimerText = TextMappers.toText(disclaimerDto.text)
            val icon = disclaimerDto.icon?.let { IconMappers.toIcon(it) }
            Disclaimer(
                icon,
                disclaimerTitle,
                disclaimerText,
                disclaimerId,
                disclaimerDto.url,
                disclaimerDto.extras,
                disclaimerDto.params
            )
        } else {
            null
        }

        // Mapped sections keep the config's order, and sections that map to null are left out.
        val planSections = ArrayList<PlanSection>()
        for (section in sections) {
            // Spacer, divider, legal, FAQ and video sections always map to null, so they never
            // appear in the result.
            val mapped: PlanSection? = when (section) {
                is HeaderSectionDto -> SectionMappers.toHeader(section)
                is ImageSectionDto -> SectionMappers.toImage(section)
                is PriceListSectionDto -> {
                    val sectionTitle = TextMappers.toText(section.title)
                    // Group keys are kept, and each price DTO in a group is resolved against the
                    // loaded prices.
                    val groups = section.groups.mapValues { (_, dtos) ->
                        dtos.map { PriceMappers.toPrice(it, prices) }
                    }
                    PriceListSection(sectionTitle, allTrial, groups)
                }
                is BenefitsSectionDto -> SectionMappers.toBenefits(section)
                is TrialSectionDto -> {
                    // Takes the first loaded subscription with a trial, which need not be a main
                    // product. Without one, or if it has no offers, the section is dropped.
                    val trialProduct = subscriptionProducts.firstOrNull { it.hasTrial() }
                    val offer = trialProduct?.let { it.offers.firstOrNull() }
                    if (offer != null) {
                        // Today's date comes from the device clock in the system default zone, so
                        // the trial dates depend on both.
                        val zone = TimeZone.currentSystemDefault()
                        SectionMappers.toTrial(
                            section,
                            Clock.System.now().toLocalDateTime(zone).date,
                            offer.trialPeriod.toPeriod(),
                            config.trialInfo
                        )
                    } else {
                        null
                    }
                }
                is PurchaseSectionDto -> mapPurchaseSection(section, subscriptionProducts, prices)
                is ReviewSectionDto -> {
                    // Empty review content drops the whole section.
                    val reviews = when (val content = section.content) {
                        is ReviewsDto -> {
                            val reviewsTitle = content.title
                            val summaryDto = content.summary
                            val summary = if (summaryDto != null) {
                                // This price is mapped with an empty map rather than the loaded
                                // prices.
                                val price = PriceMappers.toPrice(summaryDto.price, emptyMap())
                                val stats = ReviewMappers.toStats(summaryDto.stats)
                                val ratingDto = summaryDto.rating
                                val score = TextMappers.toText(ratingDto.score)
                                val label = TextMappers.toText(ratingDto.label)
                                ReviewSummary(price, stats, Rating(score, label))
                            } else {
                                null
                            }
                            val reviewItems = content.reviews?.map { ReviewMappers.toReview(it) }
                            Reviews(reviewsTitle, summary, reviewItems, content.expanded)
                        }
                        is EmptyReviewsDto -> null
                    }
                    if (reviews == null) {
                        null
                    } else {
                        val sectionTitle = TextMappers.toText(section.title)
                        val button = section.button?.let { ButtonMappers.toButton(it) }
                        ReviewSection(
                            sectionTitle,
                            reviews,
                            section.collapsible,
                            button,
                            section.extras,
                            StyleMappers.toStyle(section.style)
                        )
                    }
                }
                is OfferSectionDto -> {
                    val offerId = section.id
                    val sectionTitle = TextMappers.toText(section.title)
                    val card = section.card
                    val cardId = card.id
                    val priceDto = card.price
                    val cardTitle = OfferTitle(TextMappers.toText(card.header.text))
                    // A card without a price DTO gets a null price but still builds its
                    // OfferPrice.
                    val price = priceDto.price?.let { PriceMappers.toPrice(it, prices) }
                    val offerPrice = OfferPrice(
                        price,
                        priceDto.currency,
                        TextMappers.toText(priceDto.label),
                        TextMappers.toText(priceDto.caption),
                        priceDto.extras
                    )
                    val offerCard = OfferCard(cardId, cardTitle, offerPrice)
                    val style = StyleMappers.toStyle(section.style)
                    val link = section.link?.let { Link(it.title, it.url) }
                    // Every offer section receives the same in-app price found earlier, which may
                    // be null.
                    OfferSection(offerId, sectionTitle, offerCard, inAppPrice, section.extras, style, link)
                }
                is SpacerSectionDto,
                is DividerSectionDto,
                is LegalSectionDto,
                is FaqSectionDto,
                is VideoSectionDto -> null
            }
            if (mapped != null) {
                planSections.add(mapped)
            }
        }
        val planContent = PlanContent(title, theme, closeButton, planSections, footer, disclaimer)
        // The config is re-encoded only when the factory asks for the raw config; otherwise the
        // field is null.
        val rawConfig = if (factory.includeRawConfig) json.encodeToString(PlanConfig.serializer(), config) else null
        return PlanScreenModel(id, placement, variant, planContent, rawConfig, flag)
        } catch (e: Throwable) {
            prefetchJob.cancel()
            pricesDeferred.cancel()
            throw e
        }
    }

    /**
     * Decides which option sets a purchase section shows, and whether a comparison is shown, from
     * the layout mode, preselection and the number of comparison rows.
     */
    private fun mapPurchaseSection(
        section: PurchaseSectionDto,
        subscriptionProducts: List<SubscriptionProduct>,
        prices: Map<*, *>
    ): PlanSection {
        val layoutMode = section.layoutMode
        val trialOptions = section.trialOptions?.let { OptionMappers.toOptions(it, subscriptionProducts) }
        val options = OptionMappers.toOptions(section.options, subscriptionProducts)
        // Null when there are no trial options. A single layout uses its option's flag, and a
        // multi layout needs every item preselected, which an empty item list satisfies.
        val allPreselected: Boolean? = if (trialOptions != null) {
            when (val layout = trialOptions.layout) {
                is SingleOptionLayout -> layout.option.preselected
                is MultiOptionLayout -> layout.items.all { it.preselected }
            }
        } else {
            null
        }
        // Both option sets can be shown together only when their layouts match
        val sameLayout = if (layoutMode != null && allPreselected == true) {
            // Checked only when a layout mode is set and all trial options are preselected. Two
            // multi layouts with three items each match; three against two do not.
            val trialLayout = trialOptions?.layout
            val layout = options.layout
            trialLayout is SingleOptionLayout && layout is SingleOptionLayout ||
                trialLayout is MultiOptionLayout && layout is MultiOptionLayout &&
                trialLayout.items.size == layout.items.size
        } else {
            false
        }
        // Matching layouts show both sets. Otherwise full preselection shows only the trial set,
        // and null or false shows only the regular options.
        val (showTrialOptions, showOptions) = if (sameLayout) {
            true to true
        } else if (allPreselected == true) {
            true to false
        } else {
            false to true
        }
        val comparison = section.comparison?.let { SectionMappers.toComparison(it, subscriptionProducts) }
        // Requires at least one row; without it, both the comparison and its labels are left out.
        val hasComparison = (comparison?.rows?.size ?: 0) > 0
        val price = PriceMappers.toPrice(section.price, prices)
        // Only the exact value "over_products" selects OverProductsLayout; null or any other value
        // gives DefaultLayout.
        val layout = if (layoutMode == "over_products") OverProductsLayout else DefaultLayout
        return PurchaseSection(
            price,
            sameLayout,
            layout,
            section.compact,
            section.defaultIndex,
            if (showTrialOptions) trialOptions else null,
            if (showOptions) options else null,
            section.showTerms,
            if (hasComparison) section.comparisonLabels else null,
            if (hasComparison) comparison else null,
            section.showClose
        )
    }
}
