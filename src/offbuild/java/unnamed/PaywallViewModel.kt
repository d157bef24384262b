/*
 * Backs the my-plan banner by turning banner events into analytics tracking and navigation
 * effects, and by building a timed bundle banner state. Two eagerly shared StateFlows derive
 * remaining offer time from an offer source and a clock. handleEvent reads the promo timer's
 * current value for tracking, while loadTimer needs the product value to be positive. Once-only
 * view events are recorded in state.firedEvents, so how long "once" lasts depends on that
 * collection.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaywallViewModel(
    private val state: RequestContext,
    private val repository: Clock2,
    private val timerHandler: TimerHandler,
    private val bundleHandler: BundleHandler,
    timerSource: PromoTimerSource,
    productSource: ProductTimerSource,
    private val productFetcher: ResultFilter,
    private val settings: Translator,
    private val config: AssessmentRepository,
) : BaseViewModel<MyPlanBannerState, BannerEvent>(MyPlanBannerState(NoBanner)) {

    /**
     * Remaining time is recomputed when the offer or the seconds value changes, and
     * distinctUntilChanged drops equal seconds values in a row so they cause no recomputation. A
     * null offer or a null remaining value gives null, which is also the value before both sources
     * have emitted.
     */
    private val timerFlow: StateFlow<PromoTimer?> = combine(
        timerSource.offer.state(),
        timerSource.clock.ticks().map { it.seconds }.distinctUntilChanged()
    ) { offer, now -> offer?.remainingAt(now) }
        .map { remaining -> remaining?.let(PromoTimer::fromSeconds) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Same derivation as timerFlow, but the raw remaining value is kept, and loadTimer accepts it
     * only when it is positive.
     */
    private val productFlow: StateFlow<Long?> = combine(
        productSource.offer.state(),
        productSource.clock.ticks().map { it.seconds }.distinctUntilChanged()
    ) { offer, now -> offer?.remainingAt(now) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Each launched coroutine reads one value from an already-started StateFlow and then finishes.
     */
    init {
        viewModelScope.launch { handleInitialLoad() }
        viewModelScope.launch { observeTimer() }
        viewModelScope.launch { observeProducts() }
    }

    override suspend fun obtain(event: BannerEvent): Any? = handleEvent(event)

    suspend fun handleEvent(event: BannerEvent): Any? = when (event) {
        is BannerEvent.Clicked -> {
            val params = mapOf("category" to "general") + mapOf("place" to "my plan")
            // Each tracker is called in its own try block, so a failing tracker is logged by name
            // while the remaining trackers and the navigation below still run.
            for (tracker in state.analytics.trackers) {
                try {
                    tracker.track("gen_clicked_premium_banner", params)
                } catch (e: Exception) {
                    Logger.e(tracker.name)
                }
            }
            effects.send(NavigationEffect(NavigateToPaywall))
        }

        is BannerEvent.SpecialBundleClicked -> {
            val bundle = event.state
            // A null cluster or clusterValue is reported as the string "none".
            val params = mapOf("category" to "general") + mapOf(
                "widget_name" to "special_bundle",
                "place" to "my_plan",
                "bundle" to (bundle.cluster ?: "none"),
                "cluster" to (bundle.clusterValue ?: "none")
            )
            for (tracker in state.analytics.trackers) {
                try {
                    tracker.track("gen_widget_clicked", params)
                } catch (e: Exception) {
                    Logger.e(tracker.name)
                }
            }
            effects.send(
                NavigationEffect(
                    NavigateToSpecialBundlePdp(
                        bundle.productId,
                        bundle.screenSlug,
                        bundle.configurationId,
                        "special_bundle_banner"
                    )
                )
            )
        }

        is BannerEvent.Viewed -> {
            // Runs on every Viewed event, before the once-only check below and whatever its
            // outcome.
            bundleHandler.handle()
            val bundle = event.state
            val params = mapOf(
                "place" to "my_plan",
                "bundle" to (bundle.cluster ?: "none"),
                "cluster" to (bundle.clusterValue ?: "none")
            )
            // The view event is logged only once
            val firedEvents = state.firedEvents
            // The key is added before tracking, so later Viewed events skip logging for as long as
            // state.firedEvents keeps it.
            if (!firedEvents.contains("gen_special_bundle_banner_viewed")) {
                firedEvents.add("gen_special_bundle_banner_viewed")
                val allParams = mapOf("category" to "general") + params
                for (tracker in state.analytics.trackers) {
                    try {
                        tracker.track("gen_special_bundle_banner_viewed", allParams)
                    } catch (e: Exception) {
                        Logger.e(tracker.name)
                    }
                }
            }
            Unit
        }

        is BannerEvent.TimerClicked -> {
            // On a StateFlow, first returns the current value without waiting. When that value is
            // null, tracking is skipped but navigation still happens.
            val timer = timerFlow.first()
            if (timer != null) {
                val params = mapOf("category" to "general") + mapOf(
                    "placement" to "my plan",
                    "timer" to "${timer.minutes}:${timer.seconds}"
                )
                for (tracker in state.analytics.trackers) {
                    try {
                        tracker.track("gen_clicked_promo_banner_with_timer", params)
                    } catch (e: Exception) {
                        Logger.e(tracker.name)
                    }
                }
            }
            effects.send(NavigationEffect(NavigateToPromoPaywall))
        }

        is BannerEvent.TimerTick -> {
            // Called on every tick, even when no timer value is present.
            timerHandler.handle()
            val timer = timerFlow.first()
            if (timer != null) {
                val params = mapOf(
                    "placement" to "my plan",
                    "timer" to "${timer.minutes}:${timer.seconds}"
                )
                // The view event is logged only once
                val firedEvents = state.firedEvents
                // Only the first tick with a non-null timer is logged, so the reported timer is
                // the value at that moment.
                if (!firedEvents.contains("gen_viewed_promo_banner_with_timer")) {
                    firedEvents.add("gen_viewed_promo_banner_with_timer")
                    val allParams = mapOf("category" to "general") + params
                    for (tracker in state.analytics.trackers) {
                        try {
                            tracker.track("gen_viewed_promo_banner_with_timer", allParams)
                        } catch (e: Exception) {
                            Logger.e(tracker.name)
                        }
                    }
                }
            }
            Unit
        }
    }

    /**
     * Steps run in order and stop at the first one that fails. A null filtered bundle, a first
     * status item that is missing or not an EligibleItem, or a product value that is null or not
     * positive each give null. refresh runs after the status fetch even when null is then
     * returned.
     */
    suspend fun loadTimer(course: Course): BannerState? {
        val bundle = productFetcher.filterItems(course) ?: return null
        val status = withContext(Dispatchers.IO) { repository.fetchStatus() }
        state.refresh()
        // The banner is shown only for an eligible first item
        if (status.items.firstOrNull() !is EligibleItem) return null
        val timerMilliseconds = productFlow.firstOrNull()
        // For example, 0 or -5 returns null, while 1500 goes on to endTimeOf.
        val timeLeft = timerMilliseconds?.takeIf { it > 0 } ?: return null
        return BannerState(
            bundle.title,
            bundle.bullets,
            bundle.ctaText,
            bundle.image,
            bundle.discountPercent,
            endTimeOf(timeLeft)
        )
    }

    private suspend fun handleInitialLoad() {
        timerFlow.firstOrNull()
    }

    private suspend fun observeTimer() {
        timerFlow.first()
    }

    private suspend fun observeProducts() {
        productFlow.first()
    }
}
