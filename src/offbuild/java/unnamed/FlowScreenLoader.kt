/*
 * Runs one of two coroutine bodies, chosen by a kind value that is fixed by whichever secondary
 * constructor built the instance. Kind 0 loads a flow, maps it, starts offer and purchase
 * sessions, shows the first screen and then fills in the loaded state. Kind 1 reacts to one screen
 * event by updating SubscriptionState, sending events and recording analytics. In both paths
 * cancellation is rethrown, while other failures are turned into state changes, analytics or error
 * events.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Coroutine body shared by two screens: kind 0 loads a paywall flow for [ScreenLoadState],
 * kind 1 handles a [ScreenEvent] for [SubscriptionState].
 */
class FlowScreenLoader private constructor(
    private val kind: Int,
    private val loadState: ScreenLoadState?,
    private val holder: BillingFlowHolder?,
    private val repository: PurchaseController?,
    private val event: ScreenEvent?,
    private val config: ScreenConfig?,
    private val viewModel: SubscriptionState?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Builds a kind 1 instance, so only the event, config and view model fields are set and the
     * loading fields stay null.
     */
    constructor(
        event: ScreenEvent,
        config: ScreenConfig,
        viewModel: SubscriptionState,
    ) : this(1, null, null, null, event, config, viewModel)

    /**
     * Builds a kind 0 instance, leaving the three event-handling fields null.
     */
    constructor(
        loadState: ScreenLoadState,
        holder: BillingFlowHolder,
        repository: PurchaseController,
    ) : this(0, loadState, holder, repository, null, null, null)

    /**
     * The non-null assertions hold because each constructor sets exactly the fields its branch
     * reads; any kind other than 0 takes the event branch.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> loadFlowScreens(loadState!!, holder!!, repository!!)
            else -> handleEvent(event!!, config!!, viewModel!!)
        }
    }

    /**
     * Chains two Result stages, loading and mapping first and then applying the flow. Only the
     * final outcome is checked, so every failure reaches the same logging and error event.
     */
    private suspend fun loadFlowScreens(
        loadState: ScreenLoadState,
        holder: BillingFlowHolder,
        repository: PurchaseController,
    ) {
        val flowId = loadState.flowId
        val loaded = loadState.flowRepository.loadFlow(flowId)
        // Maps a loaded flow with the config current at this moment; a mapping exception becomes a
        // failed Result, while cancellation is rethrown so the coroutine still stops.
        val mapped: Result<PaywallFlow> = if (loaded.isSuccess) {
            try {
                Result.success(toPaywallFlow(loaded.getOrThrow(), loadState.configProvider.get()))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        } else {
            // The elvis keeps the failure cause non-null for Result.failure.
            Result.failure(loaded.exceptionOrNull() ?: IllegalStateException("exception is null"))
        }

        // An earlier failure is passed through unchanged, so none of the screen or session steps
        // run.
        val outcome: Result<Unit> = if (mapped.isFailure) {
            Result.failure(mapped.exceptionOrNull() ?: IllegalStateException("exception is null"))
        } else {
            try {
                val flow = mapped.getOrThrow()
                // An empty screen list throws before the launch counter changes or any session
                // starts.
                val firstScreen = flow.screens.firstOrNull()
                    ?: throw IllegalStateException("flow screens are empty")
                // Incrementing before the product branch means the count read later includes this
                // launch; for example, a counter at 2 gives 3 in PurchaseParams.
                loadState.launchCounter.increment()

                val offer = flow.offer
                // An offer session starts only when the flow carries an offer. Its collector is
                // launched in viewModelScope before the session is stored on loadState.
                if (offer != null) {
                    val session = holder.start(
                        loadState.viewModelScope,
                        OfferSessionParams(
                            loadState.origin, "andr_rabbit_ot_v1", loadState.flowId, offer, null, null, "",
                            false, false, false,
                        ),
                    )
                    loadState.viewModelScope.launch(block = SessionCollector(session, loadState, null, 19))
                    loadState.offerSession = session
                }

                val product = flow.product
                // A purchase session starts only when the flow has a product, independently of the
                // offer, so a flow may start both sessions, one or neither.
                if (product != null) {
                    val scope = loadState.viewModelScope
                    val origin = loadState.origin
                    val id = loadState.flowId
                    val source = FlowSource(flow.name)
                    val count = loadState.launchCounter.currentCount()
                    val session = repository.start(
                        scope,
                        PurchaseParams(origin, "andr_rabbit_ot_v1", id, source, "inapp", count, flow.isDefault, product),
                    )
                    loadState.viewModelScope.launch(block = SessionCollector(session, loadState, null, 18))
                    loadState.purchaseSession = session
                }

                // The first screen is always shown at index 0, using the id derived from it.
                loadState.showScreen(
                    0, screenId(firstScreen), flow.isDefault, flow.name, ScreenRenderer(firstScreen, 1),
                )
                // Copying the current state keeps every other field. The product is set only when
                // the first screen is a ScreenConfig and is null otherwise.
                val current = loadState.state.value
                loadState.updateState(
                    current.copy(
                        isLoading = false,
                        flow = flow,
                        product = (firstScreen as? ScreenConfig)?.product(),
                    ),
                )
                Result.success(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }

        // Reached for load, mapping and apply failures alike. Each one is logged with the flow id
        // and then turned into a generic error event.
        val error = outcome.exceptionOrNull()
        if (error != null) {
            loadState.analytics.logFlowError("andr_rabbit_ot_v1", flowId, error)
            loadState.events.send(FlowErrorEvent(GenericError))
        }
    }

    /**
     * Applies one event to the view model. Each updateState call copies a fresh state.value, so
     * later updates keep the fields earlier ones changed.
     */
    private suspend fun handleEvent(
        event: ScreenEvent,
        config: ScreenConfig,
        viewModel: SubscriptionState,
    ) {
        val counter = viewModel.launchCounter
        val flowId = viewModel.flowId
        val origin = viewModel.origin
        val analytics = viewModel.purchaseAnalytics
        val state = viewModel.state

        when (event) {
            is PurchaseRequested -> viewModel.purchase(config.product())

            is BottomSheetRequested -> {
                // The sheet task runs in its own coroutine, so this handler does not wait for it.
                // Nothing happens when the config has no bottom sheet.
                val sheet = config.bottomSheet()
                if (sheet != null) {
                    viewModel.viewModelScope.launch(
                        block = BottomSheetTask(event, sheet, config, viewModel, null, 18),
                    )
                }
            }

            is CloseRequested -> {
                // Without a paywall there is nothing to offer, so the screen closes at once.
                val paywall = state.value.paywall
                if (paywall == null) {
                    viewModel.updateState(state.value.copy(shouldClose = true))
                    return
                }
                val sheet = config.bottomSheet()
                if (sheet != null) {
                    // The sheet opens one position past the current screen; for example, screen
                    // index 2 opens it at 3.
                    viewModel.openScreen(
                        state.value.screenIndex + 1, "bottom_sheet", paywall.isDefault, SheetContent(26),
                    )
                    viewModel.updateState(state.value.copy(isSheetVisible = true))
                    viewModel.events.send(BottomSheetOpenedEvent)
                } else {
                    // Clears isVerifying together with closing, so no verifying flag survives the
                    // close.
                    viewModel.updateState(state.value.copy(isVerifying = false, shouldClose = true))
                }
            }

            is PurchaseResultReceived -> {
                // Clears the in-progress flag first, so it stays cleared on the early returns
                // below.
                viewModel.updateState(state.value.copy(isPurchaseInProgress = false))

                // A missing product or paywall closes the screen without recording analytics.
                val product = state.value.selectedProduct
                if (product == null) {
                    viewModel.updateState(state.value.copy(selectedProduct = null, shouldClose = true))
                    return
                }
                val paywall = state.value.paywall
                if (paywall == null) {
                    viewModel.updateState(state.value.copy(selectedProduct = null, shouldClose = true))
                    return
                }
                val productId = product.productId()
                val result = event.result

                if (result.isSuccess) {
                    when (val purchase = result.getOrThrow()) {
                        is Purchased -> {
                            // isVerifying stays true while tokens are acknowledged and success is
                            // tracked, and is reset before the completion event is sent.
                            viewModel.updateState(state.value.copy(isVerifying = true))
                            viewModel.purchaseAcknowledger.acknowledge(
                                purchase.purchases.map { it.purchaseToken },
                                viewModel.origin,
                            )
                            val count = viewModel.launchCounter.currentCount()
                            viewModel.purchaseAnalytics.trackPurchaseSuccess(
                                productId, viewModel.origin, "andr_rabbit_subs_v1", viewModel.flowId, DirectSource,
                                "subs", count, product.offerTags(), product.isTrial(), product.isIntro(),
                                product.isPromo(), paywall.isDefault, product.price(),
                            )
                            viewModel.updateState(viewModel.state.value.copy(isVerifying = false))
                            viewModel.events.send(
                                PurchaseCompletedEvent(PurchaseDetails(productId, "subs", product.isTrial())),
                            )
                        }

                        is PurchaseFailed -> {
                            // A failed purchase is tracked and logged with its response code, and
                            // then the screen closes.
                            val count = counter.currentCount()
                            analytics.trackPurchaseFailed(
                                productId, origin, "andr_rabbit_subs_v1", flowId, DirectSource, "subs", count,
                                product.offerTags(), product.isTrial(), product.isIntro(), product.isPromo(),
                                purchase.responseCode, paywall.isDefault,
                            )
                            viewModel.errorReporter.logBillingFailure(
                                purchase.responseCode, "andr_rabbit_subs_v1", viewModel.flowId, viewModel.origin,
                            )
                            viewModel.updateState(viewModel.state.value.copy(shouldClose = true))
                        }

                        is PurchaseCancelled -> {
                            // A cancellation is only tracked; the screen stays open and the
                            // selected product is kept.
                            val count = counter.currentCount()
                            analytics.trackPurchaseCancelled(
                                productId, origin, "andr_rabbit_subs_v1", flowId, DirectSource, "subs", count,
                                product.offerTags(), product.isTrial(), product.isIntro(), product.isPromo(),
                                paywall.isDefault,
                            )
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }

                // Runs only for a failed result, since a successful one has no exception. A
                // missing message is recorded as "no error message".
                val error = result.exceptionOrNull()
                if (error != null) {
                    val count = counter.currentCount()
                    val message = error.message ?: "no error message"
                    analytics.trackPurchaseError(
                        productId, origin, "andr_rabbit_subs_v1", flowId, DirectSource, "subs", count,
                        product.offerTags(), product.isTrial(), product.isIntro(), product.isPromo(),
                        message, paywall.isDefault,
                    )
                    viewModel.errorReporter.recordException(error)
                    viewModel.errorReporter.logFlowError(
                        "andr_rabbit_subs_v1", viewModel.flowId, viewModel.origin, error,
                    )
                    // Clears the selection together with closing, so a reopened screen starts with
                    // no product selected.
                    viewModel.updateState(viewModel.state.value.copy(selectedProduct = null, shouldClose = true))
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
