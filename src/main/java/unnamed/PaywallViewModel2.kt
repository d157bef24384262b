/*
 * Runs a paywall screen's state and exits. On creation it loads the requested screen, moving
 * status from Loading to Paywall, or reports the failure and closes. Actions arrive through
 * handleEvent and handleAction, which record a route or origin in state, switch to a follow-up
 * status, or close. Every close from these paths ends in closePaywall, which refreshes the user
 * and, depending on mode, sends either Finished or Closed with the stored route and origin. Screen
 * loading goes through loadScreen, which checks prefetch flags, awaits prefetched results through
 * fetchScreen and retries without placement and flow id on failure; resolveFollowUp builds on it
 * for follow-up screens.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.CancellationException

/**
 * The initial state is Loading with the default origin, so the UI shows loading until loadPaywall
 * sets a screen; scope is used only for the unawaited user refresh in closePaywall.
 */
internal class PaywallViewModel2(
    val paywallArgs: ScreenArgs,
    val flowRepository: PaywallRemoteSource,
    val mode: PaywallMode,
    val autoPrefetch: Boolean,
    val useCache: Boolean,
    val clock: Clock2,
    val checker: Checker,
    val userRepository: UserRepository,
    val courseRepository: CourseRepository,
    val analyticsLogger: PaywallTechLogger,
    val scope: CoroutineScope,
    val prefetchStore: ExperimentFlags,
    val followUpFetcher: FollowUpFetcher,
    val experimentFlags: ExperimentFlags,
    val achievementsRepository: AchievementsRepository,
    val configStore: ConfigStore,
    val downsellCache: DownsellCache,
    val analytics: AnalyticsLogger3,
) : BaseViewModel<PaywallState, Any>(
    PaywallState(paywallArgs, status = PaywallStatus.Loading, origin = ScreenOrigins.Default)
) {

    init {
        // Both launches run independently, so the analytics fetch neither gates nor orders the
        // screen load.
        viewModelScope.launch { analytics.fetchValue() }
        viewModelScope.launch { loadPaywall(paywallArgs) }
    }

    /** The screen's actions; other events it is sent (the activity's resume and URI events) have no case here. */
    override suspend fun handleEvent(event: Any) {
        // Events that are not a PaywallAction are dropped without any state change.
        if (event is PaywallAction) handleAction(event)
    }

    suspend fun handleAction(action: PaywallAction) {
        when (action) {
            is PaywallAction.Close -> closePaywall()

            // Only tracks a screen; state and events are untouched.
            PaywallAction.NoOpAction -> analytics.trackScreen("non_inapp_screen")

            is PaywallAction.ScreenAction -> handleOutcome(action.outcome)

            is PaywallAction.ActionRequest -> {
                val outcome = action.outcome
                // A Navigate outcome replaces only the origin, keeping any stored route, so a
                // later close reports the new origin with the old route; any other outcome closes
                // at once.
                if (outcome is PaywallOutcome.Navigate) {
                    val origin = outcome.origin
                    coroutineScope { setState(state.value.copy(origin = origin)) }
                } else {
                    closePaywall()
                }
            }

            is PaywallAction.ExternalResult -> {
                val outcome = action.outcome
                // Handled the same way as ActionRequest: Navigate updates the origin, anything
                // else closes.
                if (outcome is PaywallOutcome.Navigate) {
                    val origin = outcome.origin
                    coroutineScope { setState(state.value.copy(origin = origin)) }
                } else {
                    closePaywall()
                }
            }

            PaywallAction.ReloadAction -> {
                val route = state.value.route
                // A stored Dismissed closes directly; a stored Navigate closes with that route in
                // the Closed event; with no route stored yet the action does nothing.
                if (route == PaywallOutcome.Dismissed) {
                    closePaywall()
                } else if (route != null) {
                    coroutineScope {
                        setState(state.value.copy(route = route))
                        closePaywall()
                    }
                }
            }

            is PaywallAction.FollowUpAction -> {
                val link = DeepLinkParser.parseDeepLinkOrNull(action.link)
                // only downsell and upsell links are handled here
                val supported = if (link is DownsellKey || link is UpsellKey) link else null
                // Any link that is not a DownsellKey or UpsellKey, including null, is ignored
                // without navigation.
                if (supported != null) {
                    downsellCache.navigator.navigate(supported)
                }
            }
        }
    }

    suspend fun finish() {
        // The refresh is awaited, so Finished is sent only after it returns; an exception from it
        // means Finished is never sent.
        userRepository.refreshUser()
        events.send(PaywallEvent.Finished)
    }

    suspend fun closePaywall() {
        // Launched in the separate scope and not awaited; it runs alongside the awaited refresh in
        // WithResult mode.
        scope.launch { userRepository.refreshUser() }
        // Plain mode ends with Finished and never sends Closed; WithResult awaits a refresh, then
        // falls through to send Closed.
        when (mode) {
            PaywallMode.WithResult -> userRepository.refreshUser()
            PaywallMode.Plain -> return finish()
        }
        // A missing route counts as a dismissal, e.g. closing after a failed load reports
        // Dismissed unless an outcome was stored first.
        val route = state.value.route ?: PaywallOutcome.Dismissed
        val origin = state.value.origin
        events.send(PaywallEvent.Closed(paywallArgs, route, origin))
    }

    suspend fun loadPaywall(request: ScreenArgs) {
        val screenType = request.screenType
        val placement = request.placement
        val flowId = request.flowId
        // like runCatching, but cancellation is passed on
        val loaded: Result<PaywallScreen> = try {
            val result = loadScreen(screenType, placement, flowId)
            // A failed loadScreen result is reported here, before it is turned into an exception
            // below.
            result.exceptionOrNull()?.let {
                analyticsLogger.reportConfigLoadFailure(screenType, placement, "explicit", autoPrefetch, false, it)
            }
            val screen = result.getOrNull()
            // When loadScreen failed, require throws IllegalArgumentException, which the Throwable
            // catch turns into the failure result.
            require(screen != null)
            Result.success(screen)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Success changes only the screen and status; route and origin keep their values.
        loaded.onSuccess { screen ->
            setState(state.value.copy(screen = screen, status = PaywallStatus.Paywall))
        }
        // From here on error is the exception from require or whatever was thrown inside the try,
        // not the failure loadScreen returned.
        val error = loaded.exceptionOrNull() ?: return
        try {
            analyticsLogger.reportConfigLoadFailure(screenType, placement, "explicit", autoPrefetch, false, error)
            analyticsLogger.reportPaywallOpenFailure(screenType, placement, flowId, error)
            // With no route stored, WithResult mode sends Closed with Dismissed and Plain mode
            // sends Finished.
            closePaywall()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // a failure while reporting or closing is dropped
        }
    }

    suspend fun handleOutcome(outcome: PaywallOutcome) {
        when (outcome) {
            is PaywallOutcome.Navigate -> when (outcome.mode) {
                // Queued stores the route and tells the UI navigation is pending; the screen stays
                // open until ReloadAction or a close sends the route.
                NavigationMode.Queued -> {
                    setState(state.value.copy(route = outcome))
                    events.send(PaywallEvent.NavigationPending)
                }
                // Immediate stores the route first so the Closed event sent by closePaywall
                // carries this outcome.
                NavigationMode.Immediate -> coroutineScope {
                    setState(state.value.copy(route = outcome))
                    closePaywall()
                }
            }

            PaywallOutcome.Dismissed -> {
                val followUp = state.value.followUp
                // Without a follow-up screen in state a dismissal closes; with one, the downsell
                // status is shown instead.
                if (followUp == null) {
                    closePaywall()
                } else {
                    showDownsell(followUp)
                }
            }
        }
    }

    suspend fun fetchScreen(type: ScreenType, placement: String?, flowId: String?): Result<PaywallScreen> {
        // waits for the prefetch of this screen type and placement
        val result = deferredFor(experimentFlags.prefetchJobs, type.key to placement).await()
        // The fetched value is discarded; only success counts, and the screen uses the args' flow
        // id when flowId is null.
        return result.map { PaywallScreen(type, placement, flowId ?: paywallArgs.flowId) }
    }

    /**
     * Returns a Result instead of throwing; every non-cancellation exception, including the
     * unsupported-screen one, ends as a failure.
     */
    suspend fun loadScreen(
        screenType: String,
        placement: String,
        flowId: String? = null,
        context: RouteContext? = null,
    ): Result<PaywallScreen> {
        try {
            val type = ScreenType.fromKey(screenType)
            // An unknown key is reported, plus a route report when context is given, and the
            // thrown exception becomes a failure below.
            if (type == null) {
                analyticsLogger.reportUnsupportedScreen(screenType, state.value.args.toString())
                if (context != null) {
                    analyticsLogger.reportUnsupportedScreenRoute(screenType, placement, context)
                }
                throw IllegalArgumentException("Unsupported screen: $screenType")
            }
            // An already prefetched screen is built at once without awaiting any job.
            if (experimentFlags.isPrefetched(screenType, placement)) {
                return Result.success(PaywallScreen(type, placement, flowId ?: paywallArgs.flowId))
            }
            // With autoPrefetch set, a missing prefetch is an immediate failure, but the fallback
            // below is still tried: e.g. ("x", "home") not prefetched leads to awaiting the job
            // for ("x", null).
            val result = if (!autoPrefetch) {
                fetchScreen(type, placement, flowId)
            } else {
                Result.failure(Exception("Config not prefetched while fromCache is required: $screenType, $placement"))
            }
            val firstError = result.exceptionOrNull() ?: return result
            // falls back to the screen type without placement and flow id
            val fallback = fetchScreen(type, null, null)
            fallback.exceptionOrNull()?.let {
                analyticsLogger.reportFallbackFailure(screenType, placement, firstError, it)
                if (context != null) {
                    analyticsLogger.reportRouteFallbackFailure(screenType, placement, context, it)
                }
            }
            // getOrThrow rethrows the fallback error, which the catch returns as a failure; a
            // successful fallback is returned as success.
            return Result.success(fallback.getOrThrow())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return Result.failure(e)
        }
    }

    suspend fun resolveFollowUp(target: FollowUpTarget?, placement: String, source: FollowUpSource): FollowUpScreen? {
        // A null target yields no follow-up; every failure below also yields null after its
        // reports.
        if (target == null) {
            return null
        }
        when (target) {
            is FollowUpTarget.Screen -> {
                // No flow id is passed, so a loaded screen uses the args' flow id.
                val result = loadScreen(target.screenType, target.placement)
                result.exceptionOrNull()?.let { error ->
                    analyticsLogger.reportFollowUpFailure(
                        source.featureName, target.screenType, target.placement, paywallArgs.toString(),
                        autoPrefetch, useCache, error,
                    )
                    analyticsLogger.reportFollowUpPaywallFailure(
                        source.featureName, target.screenType, target.placement, placement, null, null, autoPrefetch, error,
                    )
                }
                val screen = result.getOrNull() ?: return null
                // A null config makes showDownsell skip prefetching and the shouldShow check.
                return FollowUpScreen(screen, null)
            }

            is FollowUpTarget.Experiment -> {
                val feature = FollowUpFeature(target.featureKey)
                val result = followUpFetcher.fetchConfig(feature, placement)
                // A config failure is logged as a message and sent as two events to every listener
                // before returning null.
                result.exceptionOrNull()?.let { error ->
                    val sourceName = source.featureName
                    val hub = analyticsLogger.analytics
                    val message = "Follow-up config error | type=$sourceName | error=${error.message}"
                    analyticsLogger.logger.log(message)
                    val warning = mapOf(
                        "place" to "paywall_followup",
                        "cause" to error.causeDescription(),
                        "description" to message,
                    ) + ("category" to "tech")
                    // Each listener is called in turn; an exception from one is logged through
                    // Timber and does not stop the rest.
                    for (tracker in hub.listeners as List<EventSink3>) {
                        try {
                            tracker.logEvent("andr_tech_warning", warning)
                        } catch (e: Exception) {
                            Timber.Forest.w(e)
                        }
                    }
                    // Cause fields come from the error, with its message passed through
                    // MessageSanitizer; the placement and feature key identify the request.
                    val paywallWarning = mapOf(
                        "paywall_slug" to "",
                        "config_id" to "",
                        "screen_type" to "",
                        "placement" to placement,
                        "growthbook_feature" to feature.featureKey,
                        "growthbook_variant" to "",
                        "source" to sourceName,
                        "place" to "paywall_followup",
                        "from_cache" to "false",
                        "fallback_triggered" to "false",
                        "attempt_number" to "1",
                        "cause_class" to error.causeClassName(),
                        "cause_code" to error.causeCode(),
                        "cause_message" to MessageSanitizer.sanitize(error.message),
                        "latency_ms" to "",
                    ) + ("category" to "tech")
                    for (tracker in hub.listeners as List<EventSink3>) {
                        try {
                            tracker.logEvent("andr_paywall_tech_warning", paywallWarning)
                        } catch (e: Exception) {
                            Timber.Forest.w(e)
                        }
                    }
                }
                val config = result.getOrNull() ?: return null
                // The fetched config supplies the screen type, placement and flow id to load.
                val loaded = loadScreen(config.screenType, config.placement, config.flowId)
                loaded.exceptionOrNull()?.let { error ->
                    analyticsLogger.reportFollowUpFailure(
                        source.featureName, config.screenType, config.placement, paywallArgs.toString(),
                        autoPrefetch, useCache, error,
                    )
                    analyticsLogger.reportFollowUpPaywallFailure(
                        source.featureName, config.screenType, config.placement, placement, feature, config.configId,
                        autoPrefetch, error,
                    )
                }
                val screen = loaded.getOrNull() ?: return null
                // The config is kept so showDownsell or showUpsell can prefetch it and check
                // shouldShow.
                return FollowUpScreen(screen, config)
            }
        }
    }

    suspend fun showDownsell(followUp: FollowUpScreen) {
        val config = followUp.config
        // With a config, clock.prefetch runs before the shouldShow check; when shouldShow is false
        // the screen closes and status is not changed.
        if (config != null) {
            clock.prefetch(config)
            if (!config.shouldShow) {
                closePaywall()
                return
            }
        }
        // Reached for a null config or when shouldShow is true.
        setState(state.value.copy(status = PaywallStatus.Downsell))
    }

    suspend fun showUpsell(followUp: FollowUpScreen) {
        val config = followUp.config
        // Same rules as showDownsell: prefetch first, close when shouldShow is false, otherwise
        // switch the status to Upsell.
        if (config != null) {
            clock.prefetch(config)
            if (!config.shouldShow) {
                closePaywall()
                return
            }
        }
        setState(state.value.copy(status = PaywallStatus.Upsell))
    }
}
