/*
 * Runs one of two suspendable jobs, chosen once by `kind` from the constructor used. With kind 0
 * it handles a purchase event for a view model: it first asks whether to skip, and otherwise runs
 * the handler for the event's type, which awaits repository calls and result flows and always ends
 * by invoking the action. With kind 1 it decodes a product config, queries billing for its
 * products while a prefetch job runs, and builds a `SyncResult`. Each suspension records a resume
 * point in `label` and parks values in the shared fields `collector`, `payload`, `job`, `owner`
 * and `flag`, and `invokeSuspend` picks up again from that label. `invoke` must go through
 * `create`, so every run starts on a fresh instance at label 0.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Both jobs share one label space per kind. Kind 0 uses 0..2 for the skip check and 3..38 split
 * into fixed ranges, one per event handler. Kind 1 uses 0..2 on its own.
 */
class PurchaseSyncCoroutine : SuspendLambdaBase, Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Resume point. It is 0 on a new instance, and each step sets it before a suspending call, so
     * a resume with that value lands just after the call.
     */
    var label: Int = 0
    /**
     * For kind 1, holds the `CoroutineScope` handed to `create`. In kind 0 it briefly keeps a
     * `PendingRoute` or `CounterInfo` alive across one suspension and is reset to null before
     * later suspensions.
     */
    var collector: Any? = null
    /**
     * Keeps the `ProductConfig` across suspensions in product sync, and the found `UserRecord` in
     * the subscription check.
     */
    var payload: Any? = null
    /**
     * Keeps the prefetch `BackgroundJob` during the billing query, or the fetched
     * `SubscriptionSnapshot` during its save.
     */
    var job: Any? = null
    /**
     * Fixed at construction to 0 or 1. Both `create` and `invokeSuspend` branch on it, and any
     * value other than 0 takes the product sync path.
     */
    val kind: Int
    /**
     * Kind 0 stores the view model here. Kind 1 leaves it null until the main product is found,
     * then stores that `StoreProduct` so it survives the final join.
     */
    var owner: Any? = null
    /**
     * Holds the `ContinuationAction` for kind 0 or the `ProductSyncRequest` for kind 1. `input` is
     * paired with it in the same way.
     */
    val source: Any?
    val input: Any?
    var flag: Boolean = false

    /**
     * Purchase event form. `flag` keeps its default false unless the remote check handler writes
     * to it.
     */
    constructor(
        viewModel: PurchaseViewModel,
        action: ContinuationAction,
        event: PurchaseEvent,
        continuation: Continuation<Unit>?,
    ) : super(2, continuation) {
        // Every kind 0 path reads `owner`, `source` and `input` back with casts, so they must hold
        // these three types.
        kind = 0
        owner = viewModel
        source = action
        input = event
    }

    /**
     * Product sync form. The `flag` passed here is copied unchanged into the final `SyncResult`.
     */
    constructor(
        request: ProductSyncRequest,
        entry: ConfigEntry,
        flag: Boolean,
        continuation: Continuation<Unit>?,
    ) : super(2, continuation) {
        kind = 1
        source = request
        input = entry
        this.flag = flag
    }

    /**
     * Makes a new instance with the same constructor arguments and `completion` as its
     * continuation, so `invoke` never reuses this object's label or fields.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (this.kind) {
            0 -> {
                // For kind 0 the `value` argument is dropped, because the event handlers never
                // need the scope.
                PurchaseSyncCoroutine(
                    owner as PurchaseViewModel,
                    source as ContinuationAction,
                    input as PurchaseEvent,
                    completion as Continuation<Unit>,
                )
            }

            else -> {
                // The new instance still has label 0, which is the only state in which
                // `runProductSync` reads `collector` as a scope.
                val result = PurchaseSyncCoroutine(
                    source as ProductSyncRequest,
                    input as ConfigEntry,
                    flag,
                    completion as Continuation<Unit>,
                )
                // The scope stored here is what launches the prefetch job at label 0.
                result.collector = value
                result
            }
        }
    }

    /**
     * Starts a run with `Unit` as the first resume value; for kind 1 the scope `p1` reaches the
     * new instance through `create`.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        // The result is either `COROUTINE_SUSPENDED` or the final value of the chosen job.
        return (create(p1, p2) as PurchaseSyncCoroutine).invokeSuspend(Unit as Any?)
    }

    /**
     * Called both for the first step and on each resume. The path depends only on `kind`, and
     * `label` decides where inside that path to continue.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (this.kind) {
            // Kind 0 returns `Unit` or null when it finishes; kind 1 returns a `SyncResult` or
            // null.
            0 -> runPurchaseSync(result)
            else -> runProductSync(result)
        }
    }

    /**
     * At label 0 it asks `shouldSkip` and, at label 1, receives that answer as `result`. If the
     * answer is true it only runs the action. If not, it dispatches on the event's class to a
     * handler starting at point 0. Labels 3..38 skip all of this and go straight back into the
     * handler that owns them.
     */
    private fun runPurchaseSync(result: Any?): Any? {
        val action = source as ContinuationAction
        val viewModel = owner as PurchaseViewModel
        val event = input as PurchaseEvent
        val skip: Any?
        // Labels 3..38 belong to the event handlers and resume inside them.
        when (label) {
            // Fresh start. The label is set to 1 before `shouldSkip`, so a suspension there
            // resumes in the next branch with the answer.
            0 -> {
                CoroutineUtils.throwOnFailure(result)
                label = 1
                skip = viewModel.shouldSkip(this)
                if (skip === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }

            // Resumed after `shouldSkip` suspended; the Boolean answer is the resume value itself.
            1 -> {
                CoroutineUtils.throwOnFailure(result)
                skip = result
            }

            // The action on the skip path has completed, so the run ends.
            2 -> {
                CoroutineUtils.throwOnFailure(result)
                return Unit
            }

            in 3..7 -> return handleRouteCheck(viewModel, action, label, result)
            in 8..14 -> return handleSubscriptionCheck(viewModel, action, label, result)
            in 15..18 -> return handleCounterCheck(viewModel, action, label, result)
            in 19..21 -> return handleProgressCheck(viewModel, action, label, result)
            in 22..25 -> return handleEligibilityCheck(viewModel, action, label, result)
            in 26..28 -> return handleFeatureCheck(viewModel, action, label, result)
            in 29..31 -> return handlePlanCheck(viewModel, action, label, result)
            in 32..34 -> return handleRemoteCheck(viewModel, action, label, result)
            in 35..36 -> return handleRefresh(viewModel, action, label, result)
            in 37..38 -> return handleProfile(viewModel, action, label, result)
            else -> {
                // Reached for any label above 38, or any negative label.
                Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A true answer runs the action alone and ends the run without calling any event handler.
        if (skip as Boolean) {
            label = 2
            // When the action finishes without suspending, the run ends at once with `Unit`.
            if (action.invoke(this as Continuation<Unit>) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            return Unit
        }
        // The event's class picks the handler, and each handler is entered at point 0. An event of
        // any other class goes to `noMatch`, and the run returns null.
        return when (event) {
            is RouteCheckEvent -> handleRouteCheck(viewModel, action, 0, result)
            is SubscriptionCheckEvent -> handleSubscriptionCheck(viewModel, action, 0, result)
            is CounterCheckEvent -> handleCounterCheck(viewModel, action, 0, result)
            is ProgressCheckEvent -> handleProgressCheck(viewModel, action, 0, result)
            is EligibilityCheckEvent -> handleEligibilityCheck(viewModel, action, 0, result)
            is FeatureCheckEvent -> handleFeatureCheck(viewModel, action, 0, result)
            is PlanCheckEvent -> handlePlanCheck(viewModel, action, 0, result)
            is RemoteCheckEvent -> handleRemoteCheck(viewModel, action, 0, result)
            is RefreshEvent -> handleRefresh(viewModel, action, 0, result)
            is ProfileEvent -> handleProfile(viewModel, action, 0, result)
            else -> {
                BranchChecks.noMatch()
                null
            }
        }
    }

    // In each handler, point 0 starts the work and any other point resumes after that label.
    private fun handleRouteCheck(
        viewModel: PurchaseViewModel,
        action: ContinuationAction,
        point: Int,
        result: Any?,
    ): Any? {
        // If navigation has a pending route, this handler clears it, emits a `NavigateEvent` for
        // `PendingRoute`, and waits for the first matching item from `viewModel.results`. In every
        // case it then invokes the action.
        val navigationState = viewModel.navigationState
        var step = point
        var value: Any? = result
        // Locals do not survive a suspension, so `route` is read back from `collector` when
        // resuming at points 3 to 5.
        lateinit var route: PendingRoute
        if (step != 0) CoroutineUtils.throwOnFailure(result)
        if (step in 3..5) route = collector as PendingRoute
        if (step == 0) {
            route = PendingRoute
            collector = route
            label = 3
            // The resume value at point 3 is the Boolean pending answer.
            value = navigationState.isPending(this)
            if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            step = 3
        }
        // When nothing is pending it jumps straight to point 6, skipping the clear, the navigation
        // and the wait.
        if (step == 3) {
            if (value as Boolean) {
                collector = route
                label = 4
                if (navigationState.clearPending(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                step = 4
            } else {
                step = 6
            }
        }
        if (step == 4) {
            // The navigate event needs `route`, which is why `collector` is set to it again before
            // each suspension up to label 5.
            val navigateEvent = NavigateEvent(NavigationTarget(route, null, 30))
            collector = route
            label = 5
            if (viewModel.navigationEvents.emit(navigateEvent, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            step = 5
        }
        if (step == 5) {
            // From here on the route is only captured in `routeFlow`, so `collector` can be
            // cleared before the wait.
            val routeFlow = RouteFlow(10, SharedFlowSource(viewModel.results, 2), route)
            collector = null
            payload = null
            label = 6
            if (Flows.awaitFirst(routeFlow, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            step = 6
        }
        // Reached either when nothing was pending or after the first route result arrived.
        if (step == 6) {
            collector = null
            payload = null
            label = 7
            if (action.invoke(this as Continuation<Unit>) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
    }

    private fun handleSubscriptionCheck(
        viewModel: PurchaseViewModel,
        action: ContinuationAction,
        point: Int,
        result: Any?,
    ): Any? {
        // The chain runs `getAccount`, then a user lookup on the account details, then a
        // subscription fetch on the IO dispatcher, then a save of the snapshot. If the newest
        // snapshot entry is an `ActiveStatus`, it tracks the user info and waits for a result; the
        // action runs last. If no user is found, it skips straight to the action.
        val subscriptionRepository = viewModel.subscriptionRepository
        var step = point
        var value: Any? = result
        lateinit var user: UserRecord
        lateinit var snapshot: SubscriptionSnapshot
        if (step != 0) CoroutineUtils.throwOnFailure(result)
        // The user and snapshot come back from `payload` and `job` when resuming, since both are
        // needed after later suspensions.
        if (step == 11 || step == 12) user = payload as UserRecord
        if (step == 12) snapshot = job as SubscriptionSnapshot
        if (step == 0) {
            label = 8
            value = viewModel.accountRepository.getAccount(this)
            if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            step = 8
        }
        if (step == 8) {
            val account = value as Account
            collector = null
            label = 9
            value = viewModel.userLookup.find(account.details, this)
            if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            step = 9
        }
        if (step == 9) {
            val found = value as UserRecord?
            if (found == null) {
                // No matching user means no fetch or analytics happen, and label 10 ends the run
                // after the action.
                collector = null
                payload = null
                label = 10
                if (action.invoke(this as Continuation<Unit>) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            user = found
            collector = null
            // The user is parked in `payload` before the fetch so that the tracking at point 12
            // can read it.
            payload = user
            label = 11
            // The fetch runs on `AppDispatchers.io`, and its resume value is the snapshot.
            value = KtHelpers.runOn(AppDispatchers.io, SubscriptionFetchTask(subscriptionRepository, null, 20), this)
            if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            step = 11
        }
        if (step == 11) {
            snapshot = value as SubscriptionSnapshot
            collector = null
            payload = user
            // The snapshot is parked in `job` across the save, because the active check at point
            // 12 needs its entries.
            job = snapshot
            label = 12
            if (subscriptionRepository.save(snapshot, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            step = 12
        }
        if (step == 12) {
            // Only a newest entry of type `ActiveStatus` triggers tracking and the wait. Any other
            // entry goes straight on to the action.
            if (KtHelpers.latestOf(snapshot.entries) is ActiveStatus) {
                viewModel.analytics.track(UserInfoEvent(UserInfo(user.code, user.source, user.label)))
                val mappedFlow = MappedFlow(SharedFlowSource(viewModel.results, 5), 19)
                collector = null
                payload = null
                job = null
                label = 13
                if (Flows.awaitFirst(mappedFlow, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // Both branches meet at point 13, so the action runs whether or not the wait happened.
            step = 13
        }
        if (step == 13) {
            collector = null
            payload = null
            job = null
            label = 14
            if (action.invoke(this as Continuation<Unit>) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
    }

    private fun handleCounterCheck(
        viewModel: PurchaseViewModel,
        action: ContinuationAction,
        point: Int,
        result: Any?,
    ): Any? {
        // The counter is loaded. If it is null, the handler goes straight to the action. Otherwise
        // it runs a store task on IO, tracks `info.count`, waits for a result and then invokes the
        // action.
        val counterRepository = viewModel.counterRepository
        var step = point
        var value: Any? = result
        lateinit var info: CounterInfo
        if (step != 0) CoroutineUtils.throwOnFailure(result)
        // `info` is needed again at point 16 for the analytics count, so it is read back from
        // `collector`.
        if (step == 16) info = collector as CounterInfo
        if (step == 0) {
            label = 15
            value = counterRepository.load(this)
            if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            step = 15
        }
        if (step == 15) {
            val loaded = value as CounterInfo?
            if (loaded == null) {
                step = 17
            } else {
                info = loaded
                // The loaded info is parked in `collector` before the store task, which may
                // suspend.
                collector = info
                label = 16
                val stored = KtHelpers.runOn(AppDispatchers.io, CounterStoreTask(counterRepository.store, null, 7), this)
                if ((if (stored !== COROUTINE_SUSPENDED) Unit else stored) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                step = 16
            }
        }
        if (step == 16) {
            // Reached only with a non-null counter, so `info` is always assigned here.
            viewModel.analytics.track(CounterEvent(info.count))
            val mappedFlow = MappedFlow(SharedFlowSource(viewModel.results, 6), 20)
            collector = null
            payload = null
            label = 17
            if (Flows.awaitFirst(mappedFlow, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            step = 17
        }
        if (step == 17) {
            collector = null
            payload = null
            label = 18
            if (action.invoke(this as Continuation<Unit>) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
    }

    private fun handleProgressCheck(
        viewModel: PurchaseViewModel,
        action: ContinuationAction,
        point: Int,
        result: Any?,
    ): Any? {
        var step = point
        var value: Any? = result
        if (step != 0) CoroutineUtils.throwOnFailure(result)
        if (step == 0) {
            label = 19
            // A null progress value means no tracking and no wait.
            value = viewModel.progressRepository.load(this)
            if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            step = 19
        }
        if (step == 19) {
            val info = value as ProgressInfo?
            if (info != null) {
                // Sends current, total and completed together, then waits for the first matching
                // result before the action.
                viewModel.analytics.track(ProgressEvent(info.current, info.total, info.completed))
                val mappedFlow = MappedFlow(SharedFlowSource(viewModel.results, 7), 21)
                collector = null
                payload = null
                label = 20
                if (Flows.awaitFirst(mappedFlow, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            step = 20
        }
        if (step == 20) {
            collector = null
            payload = null
            label = 21
            if (action.invoke(this as Continuation<Unit>) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
    }

    private fun handleEligibilityCheck(
        viewModel: PurchaseViewModel,
        action: ContinuationAction,
        point: Int,
        result: Any?,
    ): Any? {
        var step = point
        var value: Any? = result
        if (step != 0) CoroutineUtils.throwOnFailure(result)
        if (step == 0) {
            label = 22
            // An ineligible answer goes to point 24 and only runs the action. An eligible one
            // fetches the account first.
            value = viewModel.eligibilityChecker.isEligible(this)
            if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            step = 22
        }
        if (step == 22) {
            if (value as Boolean) {
                label = 23
                value = viewModel.accountRepository.getAccount(this)
                if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                step = 23
            } else {
                step = 24
            }
        }
        if (step == 23) {
            val account = value as Account
            // Any tier that is not `BasicTier` triggers the upgrade tracking and a wait. A basic
            // tier goes straight to the action.
            if (account.details.tier !is BasicTier) {
                viewModel.analytics.track(UpgradeEvent)
                val mappedFlow = MappedFlow(SharedFlowSource(viewModel.results, 8), 22)
                collector = null
                label = 24
                if (Flows.awaitFirst(mappedFlow, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            step = 24
        }
        if (step == 24) {
            collector = null
            label = 25
            if (action.invoke(this as Continuation<Unit>) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
    }

    private fun handleFeatureCheck(
        viewModel: PurchaseViewModel,
        action: ContinuationAction,
        point: Int,
        result: Any?,
    ): Any? {
        var step = point
        var value: Any? = result
        if (step != 0) CoroutineUtils.throwOnFailure(result)
        if (step == 0) {
            label = 26
            // When the feature is disabled, it skips tracking and the wait and just runs the
            // action.
            value = viewModel.featureChecker.isEnabled(this)
            if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            step = 26
        }
        if (step == 26) {
            if (value as Boolean) {
                viewModel.analytics.track(FeatureEvent)
                val mappedFlow = MappedFlow(SharedFlowSource(viewModel.results, 9), 16)
                collector = null
                label = 27
                if (Flows.awaitFirst(mappedFlow, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            step = 27
        }
        if (step == 27) {
            collector = null
            label = 28
            if (action.invoke(this as Continuation<Unit>) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
    }

    private fun handlePlanCheck(
        viewModel: PurchaseViewModel,
        action: ContinuationAction,
        point: Int,
        result: Any?,
    ): Any? {
        var step = point
        var value: Any? = result
        if (step != 0) CoroutineUtils.throwOnFailure(result)
        if (step == 0) {
            label = 29
            // `shouldShow` decides whether the plan event is tracked and awaited. Either way the
            // action follows.
            value = viewModel.planChecker.shouldShow(this)
            if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            step = 29
        }
        if (step == 29) {
            if (value as Boolean) {
                val route = viewModel.currentScreen()?.screen?.route
                // A current route equal to `ForYouRoute` gives "for_you". Any other route,
                // including a null screen or route, gives "my_plan".
                val tab = if (route == ForYouRoute) "for_you" else "my_plan"
                viewModel.analytics.track(PlanEvent(tab))
                val mappedFlow = MappedFlow(SharedFlowSource(viewModel.results, 3), 17)
                collector = null
                payload = null
                job = null
                label = 30
                if (Flows.awaitFirst(mappedFlow, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            step = 30
        }
        if (step == 30) {
            collector = null
            payload = null
            job = null
            label = 31
            if (action.invoke(this as Continuation<Unit>) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
    }

    // The resumed value arrives boxed in a Result and is unwrapped to its raw form here.
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    private fun handleRemoteCheck(
        viewModel: PurchaseViewModel,
        action: ContinuationAction,
        point: Int,
        result: Any?,
    ): Any? {
        // `succeeded` must outlive the wait at label 33. It is parked in the `flag` field, which
        // kind 0 otherwise leaves at its default.
        var step = point
        var outcome: Any? = null
        var succeeded = false
        if (step != 0) CoroutineUtils.throwOnFailure(result)
        if (step == 32) outcome = (result as Result<*>).value
        // At point 33 the saved success value is read back from `flag`.
        if (step == 33) succeeded = flag
        if (step == 0) {
            label = 32
            outcome = viewModel.remoteAction.execute(this)
            if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            step = 32
        }
        if (step == 32) {
            // Failure is decided only by whether the outcome is a `Result.Failure`. A success
            // tracks `RemoteActionEvent` and waits for a result, and a failure goes straight to
            // the action.
            val failed = outcome is Result.Failure
            succeeded = !failed
            if (!failed) {
                viewModel.analytics.track(RemoteActionEvent)
                val mappedFlow = MappedFlow(SharedFlowSource(viewModel.results, 4), 18)
                collector = null
                flag = succeeded
                label = 33
                if (Flows.awaitFirst(mappedFlow, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            step = 33
        }
        if (step == 33) {
            collector = null
            // On the failure path this writes false into `flag`; on the success path it writes
            // true again.
            flag = succeeded
            label = 34
            if (action.invoke(this as Continuation<Unit>) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
    }

    private fun handleRefresh(
        viewModel: PurchaseViewModel,
        action: ContinuationAction,
        point: Int,
        result: Any?,
    ): Any? {
        var step = point
        if (step != 0) CoroutineUtils.throwOnFailure(result)
        if (step == 0) {
            label = 35
            // After the refresh completes, the action runs under label 36.
            if (viewModel.refresh(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            step = 35
        }
        if (step == 35) {
            label = 36
            if (action.invoke(this as Continuation<Unit>) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
    }

    private fun handleProfile(
        viewModel: PurchaseViewModel,
        action: ContinuationAction,
        point: Int,
        result: Any?,
    ): Any? {
        var step = point
        if (step != 0) CoroutineUtils.throwOnFailure(result)
        if (step == 0) {
            label = 37
            // The Profile tab is selected before the action runs, in that order.
            if (viewModel.selectTab(Tab.Profile, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            step = 37
        }
        if (step == 37) {
            label = 38
            if (action.invoke(this as Continuation<Unit>) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * At label 0 it decodes the entry content into a `ProductConfig`, launches a prefetch in the
     * stored scope and queries billing for the config's product IDs. The billing answer arrives at
     * label 1; the main product is then picked out and the handler waits for the prefetch. Label 2
     * builds the screen content from config and product.
     */
    private fun runProductSync(result: Any?): Any? {
        val entry = input as ConfigEntry
        val request = source as ProductSyncRequest
        val codec = request.codec
        val config: ProductConfig
        val product: StoreProduct
        // After the prefetch join, the product and config come back from `owner` and `payload`.
        if (label == 2) {
            product = owner as StoreProduct
            config = payload as ProductConfig
            CoroutineUtils.throwOnFailure(result)
        } else {
            val prefetch: BackgroundJob
            val queried: Any?
            when (label) {
                0 -> {
                    CoroutineUtils.throwOnFailure(result)
                    val scope = collector as CoroutineScope
                    config = codec.decode(ProductConfig.serializer(), entry.content) as ProductConfig
                    // The prefetch is started before the billing query, so both run at once. It is
                    // only awaited once the main product has been found.
                    prefetch = KtHelpers.launchJob(scope, null, null, PrefetchTask(request, config, null, 11), 3)
                    val productIds = config.productIds
                    val billing = request.billing
                    val productType = BillingKeys.productType.value
                    collector = null
                    payload = config
                    // The job and config are parked before the query, because label 1 reads both
                    // back.
                    job = prefetch
                    label = 1
                    queried = billing.queryProducts(productIds, productType, this)
                    if (queried === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                1 -> {
                    prefetch = job as BackgroundJob
                    config = payload as ProductConfig
                    CoroutineUtils.throwOnFailure(result)
                    queried = result
                }

                else -> {
                    Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // Each billing product is mapped to details and then cast to `StoreProduct`, so the
            // lookup and the error message both work on `StoreProduct` IDs.
            val details = (queried as Iterable<BillingProduct>).map { ProductMapper.toDetails(it) }
            val storeProducts = details.map { it as StoreProduct }
            // If several products share the main ID, the first one in billing order is used.
            val found = storeProducts.firstOrNull { it.id == config.mainProductId }
            // A missing main product raises a failure that lists the wanted ID and every returned
            // ID. The prefetch is not joined on this path.
            if (found == null) {
                val mainProductId = config.mainProductId
                Failures.raise("Main product ", mainProductId, " not found in billing info: ", storeProducts.map { it.id })
                return null
            }
            product = found
            collector = null
            payload = config
            job = null
            // The product is parked in `owner` because the join below may suspend and label 2
            // reads it back.
            owner = product
            label = 2
            // The screen is built only after the prefetch has finished.
            if (prefetch.join(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        val entryId = entry.id
        val entryName = entry.name
        val placement = entry.placement
        val title = config.title
        val subtitle = config.subtitle
        // Only header, benefits and plan items produce models. The ten listed display types yield
        // null and are left out. Any other item type ends the whole sync with null through
        // `noMatch`.
        val models = ArrayList<Any>()
        for (item in config.items) {
            val amount = config.amount
            val theme = config.theme
            val model: Any? = when (item) {
                is HeaderItem -> ItemMappers.toHeaderModel(item)
                is BenefitsItem -> ItemMappers.toBenefitsModel(item)
                is PlanItem -> {
                    val discount = item.discountPercent
                    val price = product.price
                    val priceAmount = price.amount
                    val currency = price.currency
                    val formatted = PriceFormatter.format(priceAmount, currency)
                    val original = if (discount != null) {
                        // This rebuilds the pre-discount price as amount × 100 / (100 − discount).
                        // For example, 700 at 30 percent gives 70000 / 70 = 1000. Fractions are
                        // cut off: 999 at 30 percent gives 1427.14, which becomes 1427.
                        PriceFormatter.format((priceAmount * 100.0 / (100 - discount.toInt())).toLong(), currency)
                    } else {
                        null
                    }
                    // With a discount the single price line holds the original and current price
                    // joined by a space, such as "original current". Without one it is just the
                    // formatted price.
                    val priceLines = if (original != null) listOf("$original $formatted") else listOf(formatted)
                    // The fifth argument marks whether a discount applies, the same condition that
                    // decides whether `original` exists.
                    val pricing = PriceModel(product.id, amount, false, false, original != null, emptyList(), null)
                    val tag = ItemMappers.toTagModel(item.tagText, item.tagStyle)
                    val planLabel = item.label
                    val labelModel = if (planLabel != null) LabelMappers.toModel(planLabel) else null
                    val offer = item.offer
                    val offerModel = if (offer != null) {
                        val offerText = offer.text
                        // Only the type strings "discount" and "custom" are recognised. Any other
                        // type gives no offer model.
                        val offerKind: Any? = when (offer.type) {
                            "discount" -> DiscountOffer
                            "custom" -> CustomOffer
                            else -> null
                        }
                        // A discount offer gets the discount percent as its text argument. If the
                        // item has no discount, the text is null and the offer is dropped.
                        val text = if (offerKind is DiscountOffer && discount != null) {
                            TextModel.withArgs(TextMappers.toModel(offerText), listOf(discount))
                        } else if (offerKind is CustomOffer) {
                            TextMappers.toModel(offerText)
                        } else {
                            null
                        }
                        if (text == null) null else OfferModel(DefaultOfferStyle, text, offer.code)
                    } else {
                        null
                    }
                    val planSubtitle = item.subtitle
                    val subtitleModel = if (planSubtitle != null) TextMappers.toModel(planSubtitle) else null
                    // The price block text is filled with the one or two price lines built above.
                    val priceModel = TextModel.withArgs(TextMappers.toModel(item.priceBlock.text), priceLines)
                    val captionModel = TextMappers.toModel(item.caption)
                    val metadata = item.metadata
                    val highlighted = item.highlighted
                    val countdown = CountdownMappers.toModel(item.countdown)
                    PlanModel(
                        pricing,
                        theme,
                        tag,
                        labelModel,
                        offerModel,
                        subtitleModel,
                        priceModel,
                        captionModel,
                        highlighted,
                        original,
                        metadata,
                        null,
                        null,
                        countdown,
                    )
                }

                is TextItem, is ImageItem, is SpacerItem, is DividerItem, is ReviewsItem,
                is FaqItem, is TimerItem, is FeaturesItem, is ButtonItem, is VideoItem -> null

                else -> {
                    BranchChecks.noMatch()
                    return null
                }
            }
            if (model != null) {
                models.add(model)
            }
        }
        // The footer and banner are optional; each model is built only when the config has that
        // part.
        val footer = config.footer
        val footerModel = if (footer != null) FooterMappers.toModel(footer) else null
        val banner = config.banner
        val bannerModel = if (banner != null) {
            val bannerTitle = banner.title
            val bannerSubtitle = banner.subtitle
            val bannerText = TextMappers.toModel(banner.text)
            val bannerStyle = StyleMappers.toModel(banner.style)
            BannerModel(bannerTitle, bannerSubtitle, bannerText, bannerStyle)
        } else {
            null
        }
        val couponCode = config.couponCode
        // A coupon model needs both a coupon code and a coupon. The code is still passed to
        // `ScreenContent` even when the coupon is absent.
        val couponModel = if (couponCode != null) {
            val coupon = config.coupon
            if (coupon != null) {
                val couponTitle = coupon.title
                val couponText = TextMappers.toModel(coupon.text)
                val hint = coupon.hint
                val hintModel = if (hint != null) TextMappers.toModel(hint) else null
                val couponStyle = StyleMappers.toModel(coupon.style)
                val attributes = coupon.attributes
                val extras = coupon.extras
                CouponModel(couponStyle, couponText, hintModel, couponTitle, couponCode, attributes, extras)
            } else {
                null
            }
        } else {
            null
        }
        val screenContent = ScreenContent(title, subtitle, models, footerModel, bannerModel, couponCode, couponModel)
        // Re-encodes the decoded config with the same codec, only when the request asks for raw
        // JSON.
        val rawJson = if (request.includeRawJson) codec.encode(ProductConfig.serializer(), config) else null
        // The identifiers come straight from the entry, and `flag` is the value given to the kind
        // 1 constructor.
        return SyncResult(entryId, entryName, placement, screenContent, rawJson, this.flag)
    }
}
