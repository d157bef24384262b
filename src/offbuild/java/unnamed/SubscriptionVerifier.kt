/*
 * Runs ten unrelated suspendable bodies through one two-argument lambda object, and caseIndex
 * selects the body: loading the home sections, a timed four-part animation, five paywall offer
 * loads and three entry feedback animations. invoke never runs the receiver. It calls create,
 * which copies the constructor slots onto a fresh instance and, for the bodies that need a scope,
 * puts the invoke argument into result, and then it starts that copy through invokeSuspend. Each
 * body is a state machine over label. Before each suspending call it writes the locals it still
 * needs into the shared Any? slots and sets the next label, and on resume it casts them back. The
 * five paywall bodies share one sequence: fetch and map an offer, bump and read the shown counter,
 * log the showing, publish a new state, and on failure log the cause and send an error event.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import java.util.concurrent.CancellationException

/**
 * One suspend lambda of arity two that hosts ten unrelated bodies. caseIndex picks the body, and
 * label records where a suspended body resumes. The nullable Any? fields are shared slots whose
 * meaning changes per body and per label. A value a body needs after a suspension is stored in a
 * slot before suspending and cast back from it on resume.
 */
class SubscriptionVerifier : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * 0 means the body has not started. A value the chosen body does not handle makes it raise the
     * "resume before invoke" state error.
     */
    var label: Int = 0
    /**
     * On a fresh copy this holds the invoke argument, which is the scope for bodies 0, 1, 5, 8 and
     * 9. During a run it holds whatever the body keeps across a suspension, such as the scope in
     * body 1 or the mapped offer or Failure in the paywall bodies. Steps set it to null once
     * nothing later reads it.
     */
    var result: Any? = null
    /**
     * Set by the constructor and never changed. 0 loads home content, 1 runs the timed animation
     * sequence, 2, 3, 4, 6 and 7 load and show a paywall offer, and 5, 8 and 9 play entry
     * feedback. create relies on it to know which slots to copy and how to cast them.
     */
    val caseIndex: Int
    /**
     * Apart from result, no body writes the slots it reads on every entry to invokeSuspend. Those
     * slots keep their constructor values at each label, and the other slots are free for spilled
     * locals. A change that writes a slot a body reads at its top would break every later resume
     * of that body.
     */
    var flow: Any? = null
    var param: Any? = null
    var context: Any? = null
    var holder: Any? = null
    var extra: Any? = null
    var first: Any? = null
    /**
     * This is the only slot declared val, so no body reuses it for spilled locals. Every
     * constructor stores the body's owner here (settings, counter, pressed state or view model),
     * and create reads it for every caseIndex.
     */
    val second: Any?
    var callback: Any? = null
    var list: Any? = null

    /**
     * Constructor for body 1, which animates four float states and bumps the counter at the end.
     */
    constructor(
        timing: AnimationTiming,
        firstState: FloatStateHolder,
        host: AnimationHost,
        secondState: FloatStateHolder,
        thirdState: FloatStateHolder,
        fourthState: FloatStateHolder,
        counter: IntStateHolder,
        completion: SuspendContinuation?
    ) : super(2, completion) {
        caseIndex = 1
        // The slot layout here must match the casts in create's case 1 and at the top of body 1.
        // flow is the timing and context is the host, and param, holder, extra and first hold the
        // four float states in launch order. The counter goes into second.
        flow = timing
        param = firstState
        context = host
        holder = secondState
        extra = thirdState
        first = fourthState
        second = counter
    }

    /**
     * Constructor for body 0, which loads the home sections from the given sources.
     */
    constructor(sources: List<*>, repository: HomeRepository, settings: HomeSettings, completion: SuspendContinuation?) : super(2, completion) {
        // Only holder, first and second are set, and body 0 never writes any of them. They
        // therefore hold the sources, repository and settings at every label, and create can cast
        // them in the same order.
        caseIndex = 0
        holder = sources
        first = repository
        second = settings
    }

    /**
     * Constructor for bodies 5, 8 and 9. entryState is Any? because each body expects its own
     * entry state type, which create and invokeSuspend cast it to.
     */
    constructor(
        scaleState: FloatStateHolder,
        entryState: Any?,
        onStart: Function0<*>,
        colors: EntryColors,
        onFinish: Function0<*>,
        colorState: MutableValueState,
        offsetState: FloatStateHolder,
        feedback: FeedbackPerformer,
        pressedState: MutableValueState,
        completion: SuspendContinuation?,
        index: Int
    ) : super(2, completion) {
        // index is expected to be 5, 8 or 9. With any other index, create and invokeSuspend cast
        // second and the other slots to the types of a different body, and that cast fails with a
        // ClassCastException.
        caseIndex = index
        // create and bodies 5, 8 and 9 read these slots in exactly this order: callback scale,
        // list entry state, flow onStart, param colors, context onFinish, holder color state,
        // extra offset state, first feedback and second pressed state.
        callback = scaleState
        list = entryState
        flow = onStart
        param = colors
        context = onFinish
        holder = colorState
        extra = offsetState
        first = feedback
        second = pressedState
    }

    /**
     * Constructor used for every paywall body. Only the owner is set, and all other slots start
     * null.
     */
    constructor(viewModel: PaywallViewModelBase, completion: SuspendContinuation?, index: Int) : super(2, completion) {
        // index must be 2, 3, 4, 6 or 7, and the view model must be the concrete type tied to that
        // index. create and invokeSuspend cast second to that type, so a mismatch throws a
        // ClassCastException on the first invoke.
        caseIndex = index
        second = viewModel
    }

    /**
     * Body 7 fetches and maps the offer, counts the showing, logs it and publishes the new state.
     * Any failure along the way is logged, tracked and sent as a GiraffeErrorEvent.
     */
    private fun verifySubscription(resumeValue: Any?): Any? {
        // The view model is cast from second on every entry, including resumes. Its logger and
        // placement are therefore available to the error check without being saved in a slot.
        val viewModel = second as GiraffePaywallViewModel
        val logger = viewModel.logger
        val placement = viewModel.placement
        val suspended = COROUTINE_SUSPENDED
        val resumeLabel = label
        // Every path that reaches the error check at the end has assigned outcome, either by
        // loading at label 0 or by restoring it from result at labels 1 to 3. Label 4 and unknown
        // labels return before that check.
        var outcome: Any? = null
        // Both labelled blocks end at the error check below. failed is left as soon as loading
        // yields a Failure, which skips counters, analytics and the state update. updated is left
        // when resuming after the state update. In both cases outcome alone decides whether an
        // error is reported.
        run failed@{
            run updated@{
                // Each path that reaches logPaywallShown has assigned every one of these locals,
                // either from slots at label 2 or in the steps after the counter. Paths that skip
                // an assignment leave the blocks before the reads.
                lateinit var analytics: PaywallAnalytics
                lateinit var eventPlacement: String
                lateinit var productType: String
                lateinit var offer: GiraffeOffer
                lateinit var model: GiraffePaywallViewModel
                lateinit var eventSource: String
                lateinit var eventKey: String
                lateinit var product: SubscriptionProduct
                // The type is Any? because the value may be the suspension marker until the
                // comparison after getCount. Only after that comparison is it treated as a count.
                var shownCount: Any? = null
                run counted@{
                    // Resume points are: 1 after increment, 2 after getCount, 3 after updateState,
                    // and 4 after the error event was sent. Each branch restores from the slots
                    // only the locals that later steps read.
                    if (resumeLabel != 0) {
                        if (resumeLabel != 1) {
                            if (resumeLabel != 2) {
                                if (resumeLabel != 3) {
                                    if (resumeLabel == 4) {
                                        // At label 4 the error event has already been sent, so
                                        // after any failure is rethrown the body is finished.
                                        CoroutineUtils.throwOnFailure(resumeValue)
                                        return Unit
                                    }
                                    // This body only ever sets labels 1 to 4. Any other nonzero
                                    // value ends here with the state error, and null is returned
                                    // after it.
                                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                // Restoring outcome from result matters here. It holds the loaded
                                // offer, so exceptionOf below finds no error and the body returns
                                // Unit instead of reporting one.
                                outcome = result
                                CoroutineUtils.throwOnFailure(resumeValue)
                                return@updated
                            }
                            // Label 2 resumes after getCount. Every analytics argument saved
                            // before that call is cast back here, so logPaywallShown gets the same
                            // values as on the path that did not suspend.
                            analytics = first as PaywallAnalytics
                            eventSource = extra as String
                            eventKey = holder as String
                            eventPlacement = context as String
                            product = param as SubscriptionProduct
                            productType = flow as String
                            offer = list as GiraffeOffer
                            model = callback as GiraffePaywallViewModel
                            outcome = result
                            CoroutineUtils.throwOnFailure(resumeValue)
                            // The resumed value is what getCount produced. It is cast to Number
                            // only when the shown event is logged.
                            shownCount = resumeValue
                            return@counted
                        }
                        // Label 1 resumes after increment. Only the offer, the view model and
                        // outcome come back from slots. The analytics inputs are read from the
                        // model again in the steps that follow.
                        offer = list as GiraffeOffer
                        model = callback as GiraffePaywallViewModel
                        outcome = result
                        CoroutineUtils.throwOnFailure(resumeValue)
                    } else {
                        // On the first entry resumeValue is the Unit passed by invoke, so nothing
                        // is thrown unless the continuation was started with a failure.
                        CoroutineUtils.throwOnFailure(resumeValue)
                        val loaded = viewModel.offerRepository.fetchOffer(placement)
                        // fetchOffer returns a result box directly. A Failure here means the
                        // repository reported the error instead of throwing it.
                        if (loaded !is Failure) {
                            try {
                                CoroutineUtils.throwOnFailure(loaded)
                                // The price format is read from the provider at load time and
                                // passed to the mapper with the raw offer data. Any throw from the
                                // provider or the mapper lands in the catch below.
                                outcome = GiraffeOfferMapper.toOffer(loaded as GiraffeOfferData, viewModel.priceFormatProvider.provide())
                            } catch (error: CancellationException) {
                                // Cancellation is rethrown instead of being wrapped. A cancelled
                                // load ends the coroutine with no error log and no error event.
                                throw error
                            } catch (error: Throwable) {
                                // Any other exception from unpacking or mapping the offer becomes
                                // a Failure and takes the same error path as a failed fetch.
                                outcome = Failure(error)
                            }
                        } else {
                            val error = ResultBox.exceptionOf(loaded)
                            // A Failure that carries no exception gets an IllegalStateException,
                            // so the error path always has a cause to log.
                            val cause = if (error == null) IllegalStateException("exception is null") else error
                            outcome = Failure(cause)
                        }
                        // Example: a fetch that returns a Failure with an IOException jumps from
                        // here to the error check. The counter is not incremented, no shown event
                        // is logged, the state stays as it was, and the error is logged and sent.
                        if (outcome is Failure) {
                            return@failed
                        }
                        offer = outcome as GiraffeOffer
                        val counter = viewModel.shownCounter
                        // result keeps outcome across every suspension because the final error
                        // check reads it after resuming.
                        result = outcome
                        // callback and list carry the view model and offer to label 1, where the
                        // resume branch casts them back in the same roles.
                        callback = viewModel
                        list = offer
                        // The label is set before the call, so a resumption from increment enters
                        // the label 1 branch and not the fresh start.
                        label = 1
                        // increment runs before getCount, so the count passed to analytics is read
                        // after this showing was counted.
                        if (counter.increment(this) === suspended) {
                            return suspended
                        }
                        // This line is only reached without suspending. After resuming at label 1,
                        // model comes back from callback instead.
                        model = viewModel
                    }
                    // From here on model, offer and outcome are set on both paths, whether
                    // increment suspended or returned directly.
                    analytics = model.analytics
                    eventSource = model.source
                    eventPlacement = model.placement
                    val counter = model.shownCounter
                    // All analytics arguments are saved in slots because getCount may suspend. The
                    // label 2 branch above casts them back from these same slots.
                    result = outcome
                    callback = model
                    list = offer
                    // productType and flow receive the same literal. The local is used when
                    // getCount returns at once, and the slot is used when the body resumes at
                    // label 2.
                    productType = "subs"
                    flow = "subs"
                    // SubscriptionProduct is used as an object value, not constructed. The same
                    // object is saved in param for the label 2 branch.
                    product = SubscriptionProduct
                    param = product
                    context = eventPlacement
                    // holder keeps the event key for label 2. On the direct path, eventKey gets
                    // the same literal only after getCount.
                    holder = "andr_giraffe_subs_v1"
                    extra = eventSource
                    first = analytics
                    label = 2
                    // Either the count or the suspension marker comes back. Only the marker leaves
                    // the body here, and label 2 is already set for the resume.
                    shownCount = counter.getCount(this)
                    if (shownCount === suspended) {
                        return suspended
                    }
                    eventKey = "andr_giraffe_subs_v1"
                }
                // shownCount is either the direct return of getCount or the value resumed into
                // label 2. In both cases it must be a Number.
                PaywallAnalytics.logPaywallShown(
                    analytics, eventSource, eventKey, eventPlacement, product, productType,
                    (shownCount as Number).toInt(), null, null, offer.trackingData, 1728
                )
                // trackShown reads placement and source from the model at this point. These are
                // the same properties that were saved for the analytics call.
                model.logger.trackShown("andr_giraffe_subs_v1", model.placement, model.source)
                // The copy is built from the state value read at this moment together with the
                // mapped offer. Nothing suspends between this read and updateState.
                val newState = GiraffePaywallState.copyWith(model.state.value as GiraffePaywallState, offer, false, false, false, null, false, 60)
                // outcome is saved once more because the label 3 branch restores it from result
                // before the error check.
                result = outcome
                // Slots are cleared before the last suspension so the suspended frame keeps only
                // outcome, which the error check still needs.
                callback = null
                list = null
                flow = null
                param = null
                context = null
                holder = null
                extra = null
                first = null
                label = 3
                // If updateState suspends, the label 3 branch later leaves updated with the offer
                // as outcome, and the body ends with Unit.
                if (model.updateState(newState) === suspended) {
                    return suspended
                }
            }
        }
        // exceptionOf yields null for a loaded offer, so only a Failure reaches the reporting
        // branch.
        val error = ResultBox.exceptionOf(outcome)
        if (error != null) {
            // Both log calls receive the same literal key and the placement captured on entry, not
            // the values saved in slots.
            logger.logError("andr_giraffe_subs_v1", placement, error)
            logger.trackLoadError("andr_giraffe_subs_v1", placement, viewModel.source, error)
            val events = viewModel.events
            // The event always wraps GenericError. The actual cause reaches only the logger calls
            // above.
            val event = GiraffeErrorEvent(GenericError)
            result = outcome
            callback = null
            // Label 4 only finishes the body, so the error event is sent at most once per run.
            label = 4
            if (events.send(this, event) === suspended) {
                return suspended
            }
        }
        // Unit is returned after a successful load and also after an error event that was sent
        // without suspending.
        return Unit
    }

    /**
     * The receiver acts as a template. It only supplies its constructor slots, and the body runs
     * on the returned copy. Because the template never runs, its slots stay as the constructor
     * left them, so each later invocation casts them correctly.
     */
    override fun create(value: Any?, completion: SuspendContinuation?): SuspendContinuation {
        // second is read once because every case passes it to the new instance as its owner.
        val owner = second
        when (caseIndex) {
            0 -> {
                // The casts follow the body 0 constructor: holder is the source list, first is the
                // repository and second is the settings.
                val next = SubscriptionVerifier(holder as List<*>, first as HomeRepository, owner as HomeSettings, completion)
                // The first invoke argument arrives in result. Bodies 0, 1, 5, 8 and 9 read it
                // back as their TaskScope at label 0.
                next.result = value
                return next
            }
            1 -> {
                // The casts follow the body 1 constructor order: flow timing, param first state,
                // context host, holder, extra and first the remaining states, and second the
                // counter.
                val next = SubscriptionVerifier(
                    flow as AnimationTiming, param as FloatStateHolder, context as AnimationHost, holder as FloatStateHolder,
                    extra as FloatStateHolder, first as FloatStateHolder, owner as IntStateHolder, completion
                )
                next.result = value
                return next
            }
            // Paywall bodies take no scope. value is dropped here, and they launch into the view
            // model's scope instead.
            2 -> return SubscriptionVerifier(owner as CamelPaywallViewModel, completion, 2)
            3 -> return SubscriptionVerifier(owner as CheetahPaywallViewModel, completion, 3)
            4 -> return SubscriptionVerifier(owner as CobraPaywallViewModel, completion, 4)
            5 -> {
                // Body 5 casts list to CodeEntryState. Cases 8 and the last case differ only in
                // the entry state type and the index. A template built with the wrong entry state
                // for its index fails here with a ClassCastException.
                val next = SubscriptionVerifier(
                    callback as FloatStateHolder, list as CodeEntryState, flow as Function0<*>, param as EntryColors,
                    context as Function0<*>, holder as MutableValueState, extra as FloatStateHolder,
                    first as FeedbackPerformer, owner as MutableValueState, completion, 5
                )
                next.result = value
                return next
            }
            6 -> return SubscriptionVerifier(owner as FlamingoPaywallViewModel, completion, 6)
            7 -> return SubscriptionVerifier(owner as GiraffePaywallViewModel, completion, 7)
            8 -> {
                val next = SubscriptionVerifier(
                    callback as FloatStateHolder, list as PinEntryState, flow as Function0<*>, param as EntryColors,
                    context as Function0<*>, holder as MutableValueState, extra as FloatStateHolder,
                    first as FeedbackPerformer, owner as MutableValueState, completion, 8
                )
                next.result = value
                return next
            }
            else -> {
                val next = SubscriptionVerifier(
                    callback as FloatStateHolder, list as PasscodeEntryState, flow as Function0<*>, param as EntryColors,
                    context as Function0<*>, holder as MutableValueState, extra as FloatStateHolder,
                    first as FeedbackPerformer, owner as MutableValueState, completion, 9
                )
                // As in the other scope-taking cases, the new instance reads this value back as
                // its TaskScope at label 0.
                next.result = value
                return next
            }
        }
    }

    /**
     * p1 is the scope and may be null. p2 is the completion.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 may be null because the cast target is nullable, and that null then reaches the
        // launch calls through result. invokeSuspend starts the copy with Unit, so each body's
        // label 0 branch sees no failure.
        val scope = p1 as TaskScope?
        val cont = p2 as SuspendContinuation?
        return (create(scope, cont) as SubscriptionVerifier).invokeSuspend(Unit)
    }

    /**
     * Dispatches on caseIndex to one body. Each body is a label-driven state machine that returns
     * COROUTINE_SUSPENDED when a callee suspends and is re-entered later with the callee's outcome
     * in resumeValue. Every resume branch calls throwOnFailure first, so a failed callee rethrows
     * here instead of continuing. A body returns Unit, the HomeContent for body 0, or null right
     * after the state or when-branch error helper has been called.
     */
    override fun invokeSuspend(resumeValue: Any?): Any? {
        // Shared default for bodies 3, 4 and 6. They store it in param before getCount and cast it
        // back at label 2, so a resumed run uses the same object.
        var subscriptionProduct: SubscriptionProduct = SubscriptionProduct
        // genericError is used only by the error events of bodies 2, 3, 4 and 6. Body 7 reads
        // GenericError itself.
        val genericError = GenericError
        val owner = second
        when (caseIndex) {
            0 -> {
                // Loads the four home sections in parallel and combines them.
                val settings = owner as HomeSettings
                val repository = first as HomeRepository
                val sources = holder as List<*>
                // The scope comes from create via result. It is only needed at label 0 to start
                // the four tasks.
                val scope = result as TaskScope?
                val suspended = COROUTINE_SUSPENDED
                val resumeLabel = label
                // The nested labelled blocks follow the await order. Each resume label jumps to
                // the end of the block whose await it completes and then falls into the steps that
                // follow.
                lateinit var stats: StatsData
                lateinit var items: List<*>
                lateinit var overview: OverviewData
                var insightsResult: Any? = null
                run insightsAwaited@{
                    lateinit var insightsTask: Awaitable
                    var statsResult: Any? = null
                    run statsAwaited@{
                        lateinit var statsTask: Awaitable
                        var itemsResult: Any? = null
                        run itemsAwaited@{
                            lateinit var itemsTask: Awaitable
                            var overviewResult: Any? = null
                            if (resumeLabel != 0) {
                                if (resumeLabel != 1) {
                                    if (resumeLabel != 2) {
                                        if (resumeLabel != 3) {
                                            if (resumeLabel == 4) {
                                                // Label 4 resumes after the insights await. The
                                                // three earlier results come back from extra,
                                                // context and param, and nothing is left to await.
                                                stats = extra as StatsData
                                                items = context as List<*>
                                                overview = param as OverviewData
                                                CoroutineUtils.throwOnFailure(resumeValue)
                                                insightsResult = resumeValue
                                                return@insightsAwaited
                                            }
                                            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                            return null
                                        }
                                        // Label 3 resumes after the stats await. Only the insights
                                        // task is still pending.
                                        items = context as List<*>
                                        overview = param as OverviewData
                                        insightsTask = flow as Awaitable
                                        CoroutineUtils.throwOnFailure(resumeValue)
                                        statsResult = resumeValue
                                        return@statsAwaited
                                    }
                                    // Label 2 resumes after the items await. The stats and
                                    // insights tasks are still pending.
                                    overview = param as OverviewData
                                    insightsTask = flow as Awaitable
                                    statsTask = list as Awaitable
                                    CoroutineUtils.throwOnFailure(resumeValue)
                                    itemsResult = resumeValue
                                    return@itemsAwaited
                                }
                                // Label 1 resumes after the overview await. The three other tasks
                                // are restored from their slots.
                                insightsTask = flow as Awaitable
                                statsTask = list as Awaitable
                                itemsTask = callback as DeferredTask
                                CoroutineUtils.throwOnFailure(resumeValue)
                                overviewResult = resumeValue
                            } else {
                                CoroutineUtils.throwOnFailure(resumeValue)
                                // All four tasks start before the first await, so they run
                                // concurrently. Awaiting them in a fixed order does not serialise
                                // the loading.
                                val overviewTask = CoroutineLaunchers.async(scope, null, LoadOverviewLambda(sources, repository, settings, null, 0), 3)
                                // The items loader receives no settings, unlike the other three
                                // loaders.
                                itemsTask = CoroutineLaunchers.async(scope, null, LoadItemsLambda(sources, repository, null, 6), 3)
                                // Stats and insights come from the same lambda class with a
                                // different final argument, and each is cast to its own result
                                // type after its await.
                                statsTask = CoroutineLaunchers.async(scope, null, LoadSectionLambda(sources, repository, settings, null, 0), 3)
                                insightsTask = CoroutineLaunchers.async(scope, null, LoadSectionLambda(sources, repository, settings, null, 1), 3)
                                // The scope is not used after launching, so its slot is freed.
                                result = null
                                callback = itemsTask
                                list = statsTask
                                flow = insightsTask
                                label = 1
                                overviewResult = overviewTask.awaitResult(this)
                                if (overviewResult === suspended) {
                                    return suspended
                                }
                            }
                            // Each later step keeps in slots only the tasks not yet awaited and
                            // the results already collected. A task is dropped from its slot once
                            // its result is in hand.
                            overview = overviewResult as OverviewData
                            result = null
                            callback = null
                            list = statsTask
                            flow = insightsTask
                            param = overview
                            label = 2
                            itemsResult = itemsTask.await(this)
                            if (itemsResult === suspended) {
                                return suspended
                            }
                        }
                        // A cast of a result to the wrong type throws at this point. No partial
                        // HomeContent is built.
                        items = itemsResult as List<*>
                        result = null
                        callback = null
                        list = null
                        flow = insightsTask
                        param = overview
                        context = items
                        label = 3
                        statsResult = statsTask.await(this)
                        if (statsResult === suspended) {
                            return suspended
                        }
                    }
                    stats = statsResult as StatsData
                    result = null
                    callback = null
                    list = null
                    flow = null
                    param = overview
                    context = items
                    extra = stats
                    label = 4
                    insightsResult = insightsTask.await(this)
                    if (insightsResult === suspended) {
                        return suspended
                    }
                }
                // If any await ended with an exception, throwOnFailure on resume rethrows it and
                // no HomeContent is built.
                val insights = insightsResult as InsightsData
                // Arguments follow the order overview, items, stats, insights, which is also the
                // await order.
                return HomeContent(overview, items, stats, insights)
            }
            1 -> {
                // counter, host and timing come from second, context and flow, which body 1 never
                // writes, so they are valid at every label.
                val counter = owner as IntStateHolder
                val host = context as AnimationHost
                val timing = flow as AnimationTiming
                // At label 1 result still holds the scope saved before the start delay. At labels
                // 2 and 3 it is null, and nothing is launched from those labels.
                val scope = result as TaskScope?
                val suspended = COROUTINE_SUSPENDED
                val resumeLabel = label
                run joined@{
                    lateinit var secondJob: LaunchedJob
                    lateinit var firstJob: LaunchedJob
                    if (resumeLabel != 0) {
                        if (resumeLabel != 1) {
                            if (resumeLabel != 2) {
                                if (resumeLabel == 3) {
                                    CoroutineUtils.throwOnFailure(resumeValue)
                                    // Resume after the end delay. This is the same final step as
                                    // the non-suspending path below.
                                    counter.setInt(counter.getInt() + 1)
                                    return Unit
                                }
                                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            // Label 2 resumes after all four jobs have joined and goes straight to
                            // the end delay.
                            CoroutineUtils.throwOnFailure(resumeValue)
                            return@joined
                        }
                        // Label 1 resumes after the start delay. The first two jobs are read back
                        // so they can be joined together with the two launched next.
                        secondJob = list as LaunchedJob
                        firstJob = callback as LaunchedJob
                        CoroutineUtils.throwOnFailure(resumeValue)
                    } else {
                        CoroutineUtils.throwOnFailure(resumeValue)
                        val firstState = param as FloatStateHolder
                        // The first and third animations take the timing. The second and fourth
                        // take only the host.
                        firstJob = CoroutineLaunchers.launch(scope, null, null, AnimateWithTimingLambda(firstState, timing, host, null, 0), 3)
                        val secondState = holder as FloatStateHolder
                        secondJob = CoroutineLaunchers.launch(scope, null, null, AnimateLambda(secondState, host, null, 0), 3)
                        // Example: with a start delay of d, the first two animations run for about
                        // d before the last two begin. A delay of zero launches all four almost
                        // together.
                        val startDelay = timing.startDelay
                        // result keeps the scope across the start delay. The third and fourth
                        // animations are launched after the delay, from the scope read back at the
                        // top of this branch.
                        result = scope
                        callback = firstJob
                        list = secondJob
                        label = 1
                        // The first two animations already run during this delay. The last two
                        // start only after it.
                        if (Delays.delay(startDelay, this) === suspended) {
                            return suspended
                        }
                    }
                    // extra and first still hold the third and fourth states because this body
                    // never writes them.
                    val thirdState = extra as FloatStateHolder
                    val thirdJob = CoroutineLaunchers.launch(scope, null, null, AnimateWithTimingLambda(thirdState, timing, host, null, 1), 3)
                    val fourthState = first as FloatStateHolder
                    val jobs = listOf<JobHandle>(
                        firstJob, secondJob, thirdJob,
                        CoroutineLaunchers.launch(scope, null, null, AnimateLambda(fourthState, host, null, 1), 3)
                    )
                    // Nothing is launched after this point, so the scope slot is released.
                    result = null
                    callback = null
                    list = null
                    label = 2
                    // This waits for all four jobs, including the two started before the delay.
                    if (JobUtils.joinAllOf(jobs, this) === suspended) {
                        return suspended
                    }
                }
                // The end delay starts only after the join has finished. This holds both when the
                // join suspended and resumed at label 2 and when it returned directly.
                val endDelay = timing.endDelay
                result = null
                callback = null
                list = null
                label = 3
                // The counter is bumped only after every job has finished and the end delay has
                // passed. If any wait throws, it is not bumped.
                if (Delays.delay(endDelay, this) === suspended) {
                    return suspended
                }
                // Example: a counter at 4 becomes 5 once per completed run of the whole sequence.
                counter.setInt(counter.getInt() + 1)
                return Unit
            }
            2 -> {
                // Runs the same load, count, log and publish steps as body 7, with purchase setup
                // and an optional countdown added. The product is a one-time product, not a
                // subscription.
                val viewModel = owner as CamelPaywallViewModel
                val placement = viewModel.placement
                val suspended = COROUTINE_SUSPENDED
                val resumeLabel = label
                var outcome: Any? = null
                run failed@{
                    run updated@{
                        lateinit var eventPlacement: String
                        lateinit var productType: String
                        lateinit var offer: CamelOffer
                        lateinit var model: CamelPaywallViewModel
                        lateinit var analytics: PaywallAnalytics
                        lateinit var eventSource: String
                        lateinit var eventKey: String
                        lateinit var product: OneTimeProduct
                        var shownCount: Any? = null
                        run counted@{
                            if (resumeLabel != 0) {
                                if (resumeLabel != 1) {
                                    if (resumeLabel != 2) {
                                        if (resumeLabel != 3) {
                                            if (resumeLabel == 4) {
                                                CoroutineUtils.throwOnFailure(resumeValue)
                                                return Unit
                                            }
                                            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                            return null
                                        }
                                        // Label 3 resumes after updateState. outcome comes back
                                        // from result, so the error check finds the offer and the
                                        // body returns Unit.
                                        outcome = result
                                        CoroutineUtils.throwOnFailure(resumeValue)
                                        return@updated
                                    }
                                    // product is cast as OneTimeProduct because this body saves a
                                    // OneTimeProduct in param before getCount.
                                    analytics = first as PaywallAnalytics
                                    eventSource = extra as String
                                    eventKey = holder as String
                                    eventPlacement = context as String
                                    product = param as OneTimeProduct
                                    productType = flow as String
                                    offer = list as CamelOffer
                                    model = callback as CamelPaywallViewModel
                                    outcome = result
                                    CoroutineUtils.throwOnFailure(resumeValue)
                                    shownCount = resumeValue
                                    return@counted
                                }
                                // Label 1 resumes after increment, and purchase setup below runs
                                // only after that. A suspended increment therefore delays the
                                // controller.
                                offer = list as CamelOffer
                                model = callback as CamelPaywallViewModel
                                outcome = result
                                CoroutineUtils.throwOnFailure(resumeValue)
                            } else {
                                CoroutineUtils.throwOnFailure(resumeValue)
                                // Fetching, mapping and error capture work as in body 7. Only the
                                // offer data type and the mapper differ.
                                val loaded = viewModel.offerRepository.fetchOffer(placement)
                                if (loaded !is Failure) {
                                    try {
                                        CoroutineUtils.throwOnFailure(loaded)
                                        outcome = CamelOfferMapper.toOffer(loaded as CamelOfferData, viewModel.priceFormatProvider.provide())
                                    } catch (error: CancellationException) {
                                        throw error
                                    } catch (error: Throwable) {
                                        outcome = Failure(error)
                                    }
                                } else {
                                    val error = ResultBox.exceptionOf(loaded)
                                    val cause = if (error == null) IllegalStateException("exception is null") else error
                                    outcome = Failure(cause)
                                }
                                if (outcome is Failure) {
                                    // A failed load skips purchase setup, the timer and the state
                                    // update, and goes to the error check.
                                    return@failed
                                }
                                offer = outcome as CamelOffer
                                val counter = viewModel.shownCounter
                                result = outcome
                                callback = viewModel
                                list = offer
                                label = 1
                                if (counter.increment(this) === suspended) {
                                    return suspended
                                }
                                model = viewModel
                            }
                            // Unlike the other paywalls, this body sets up purchasing here, before
                            // the shown event is logged.
                            val options = offer.purchaseOptions
                            eventPlacement = model.placement
                            eventSource = model.source
                            val request = PurchaseRequest(eventSource, eventPlacement, options)
                            // This scope is passed to the controller. The two collectors below get
                            // the scope from fresh scopeOf calls on the same model.
                            val scope = ViewModelScopes.scopeOf(model)
                            val controller = PurchaseController(request, scope)
                            // Both collectors are launched into the view model's scope, not the
                            // scope given to this lambda. They start before the controller is
                            // published on the model.
                            CoroutineLaunchers.launch(ViewModelScopes.scopeOf(model), null, null, CollectPurchaseStateLambda(controller, model, null, 26), 3)
                            CoroutineLaunchers.launch(ViewModelScopes.scopeOf(model), null, null, CollectPurchaseEventsLambda(controller, model, null, 12), 3)
                            model.purchaseController = controller
                            analytics = model.analytics
                            val offerId = offer.id
                            // The product is built from the offer id. The product type comes from
                            // ProductTypes instead of a fixed "subs".
                            product = OneTimeProduct(offerId)
                            productType = ProductTypes.oneTimeType.value
                            val counter = model.shownCounter
                            // product and productType are also saved in param and flow, because
                            // logPaywallShown needs them after getCount may have suspended.
                            result = outcome
                            callback = model
                            list = offer
                            flow = productType
                            param = product
                            context = eventPlacement
                            holder = "andr_camel_ot_v1"
                            extra = eventSource
                            first = analytics
                            label = 2
                            shownCount = counter.getCount(this)
                            if (shownCount === suspended) {
                                return suspended
                            }
                            // eventKey is set only on the direct path. At label 2 it comes back
                            // from holder.
                            eventKey = "andr_camel_ot_v1"
                        }
                        PaywallAnalytics.logPaywallShown(
                            analytics, eventSource, eventKey, eventPlacement, product, productType,
                            (shownCount as Number).toInt(), null, null, offer.trackingData, 1728
                        )
                        // A missing timer counts as zero seconds.
                        val timer = offer.timer
                        val seconds: Int
                        if (timer != null) {
                            seconds = timer.seconds
                        } else {
                            seconds = 0
                        }
                        // With a running countdown the timer lambda finishes the setup later.
                        val noCountdown: Boolean
                        // Only a positive count starts the timer. Zero or a negative value marks
                        // the paywall as having no countdown.
                        if (seconds > 0) {
                            // Example: a timer of 90 seconds launches TimerLambda with 90 and sets
                            // noCountdown to false. No timer, zero or a negative value launches
                            // nothing and sets noCountdown to true.
                            CoroutineLaunchers.launch(ViewModelScopes.scopeOf(model), null, null, TimerLambda(seconds, model, null, 2), 3)
                            noCountdown = false
                        } else {
                            noCountdown = true
                        }
                        // The copy receives the offer and noCountdown. If there is a timer, it is
                        // already running in the model's scope when this state is published.
                        val newState = CamelPaywallState.copyWith(
                            model.state.value as CamelPaywallState, false, offer, false, false, null, noCountdown, false, null, 220
                        )
                        result = outcome
                        callback = null
                        list = null
                        flow = null
                        param = null
                        context = null
                        holder = null
                        extra = null
                        first = null
                        label = 3
                        if (model.updateState(newState) === suspended) {
                            return suspended
                        }
                    }
                }
                // exceptionOf finds an error only when the body left failed early with a Failure.
                val error = ResultBox.exceptionOf(outcome)
                if (error != null) {
                    // This body only logs the error. It has no trackLoadError call, and on success
                    // it never calls trackShown.
                    viewModel.logger.logError("andr_camel_ot_v1", placement, error)
                    val events = viewModel.events
                    // CamelErrorEvent gets GenericError, not the caught cause.
                    val event = CamelErrorEvent(genericError)
                    result = outcome
                    callback = null
                    label = 4
                    if (events.send(this, event) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            3 -> {
                // Runs the same steps as body 7 for the Cheetah view model. The product is the
                // shared subscriptionProduct variable, not a local.
                val viewModel = owner as CheetahPaywallViewModel
                val logger = viewModel.logger
                val placement = viewModel.placement
                val suspended = COROUTINE_SUSPENDED
                val resumeLabel = label
                var outcome: Any? = null
                run failed@{
                    run updated@{
                        lateinit var offer: CheetahOffer
                        lateinit var model: CheetahPaywallViewModel
                        lateinit var analytics: PaywallAnalytics
                        lateinit var eventSource: String
                        lateinit var eventKey: String
                        lateinit var eventPlacement: String
                        lateinit var productType: String
                        var shownCount: Any? = null
                        run counted@{
                            if (resumeLabel != 0) {
                                if (resumeLabel != 1) {
                                    if (resumeLabel != 2) {
                                        if (resumeLabel != 3) {
                                            if (resumeLabel == 4) {
                                                CoroutineUtils.throwOnFailure(resumeValue)
                                                return Unit
                                            }
                                            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                            return null
                                        }
                                        // Label 3 resumes after the state update. The restored
                                        // outcome is the offer, so no error is reported.
                                        outcome = result
                                        CoroutineUtils.throwOnFailure(resumeValue)
                                        return@updated
                                    }
                                    analytics = first as PaywallAnalytics
                                    eventSource = extra as String
                                    eventKey = holder as String
                                    eventPlacement = context as String
                                    // At label 2 the shared variable is set from param, which
                                    // holds the same default object written before getCount.
                                    subscriptionProduct = param as SubscriptionProduct
                                    productType = flow as String
                                    offer = list as CheetahOffer
                                    model = callback as CheetahPaywallViewModel
                                    outcome = result
                                    CoroutineUtils.throwOnFailure(resumeValue)
                                    shownCount = resumeValue
                                    return@counted
                                }
                                offer = list as CheetahOffer
                                model = callback as CheetahPaywallViewModel
                                outcome = result
                                CoroutineUtils.throwOnFailure(resumeValue)
                            } else {
                                CoroutineUtils.throwOnFailure(resumeValue)
                                val loaded = viewModel.offerRepository.fetchOffer(placement)
                                if (loaded !is Failure) {
                                    try {
                                        CoroutineUtils.throwOnFailure(loaded)
                                        outcome = CheetahOfferMapper.toOffer(loaded as CheetahOfferData, viewModel.priceFormatProvider.provide())
                                    } catch (error: CancellationException) {
                                        throw error
                                    } catch (error: Throwable) {
                                        outcome = Failure(error)
                                    }
                                } else {
                                    val error = ResultBox.exceptionOf(loaded)
                                    val cause = if (error == null) IllegalStateException("exception is null") else error
                                    outcome = Failure(cause)
                                }
                                if (outcome is Failure) {
                                    return@failed
                                }
                                offer = outcome as CheetahOffer
                                val counter = viewModel.shownCounter
                                result = outcome
                                callback = viewModel
                                list = offer
                                label = 1
                                if (counter.increment(this) === suspended) {
                                    return suspended
                                }
                                model = viewModel
                            }
                            analytics = model.analytics
                            eventSource = model.source
                            eventPlacement = model.placement
                            val counter = model.shownCounter
                            result = outcome
                            callback = model
                            list = offer
                            flow = "subs"
                            param = subscriptionProduct
                            context = eventPlacement
                            holder = "andr_cheetah_subs_v1"
                            extra = eventSource
                            first = analytics
                            label = 2
                            shownCount = counter.getCount(this)
                            if (shownCount === suspended) {
                                return suspended
                            }
                            eventKey = "andr_cheetah_subs_v1"
                            // On the path without suspension, the key and type are set only after
                            // getCount. On resume they come from holder and flow.
                            productType = "subs"
                        }
                        PaywallAnalytics.logPaywallShown(
                            analytics, eventSource, eventKey, eventPlacement, subscriptionProduct, productType,
                            (shownCount as Number).toInt(), null, null, offer.trackingData, 1728
                        )
                        model.logger.trackShown("andr_cheetah_subs_v1", model.placement, model.source)
                        // The copy receives the mapped offer. Unlike bodies 4 and 6, no timestamp
                        // is passed.
                        val newState = CheetahPaywallState.copyWith(model.state.value as CheetahPaywallState, offer, false, false, false, null, false, 124)
                        result = outcome
                        callback = null
                        list = null
                        flow = null
                        param = null
                        context = null
                        holder = null
                        extra = null
                        first = null
                        label = 3
                        if (model.updateState(newState) === suspended) {
                            return suspended
                        }
                    }
                }
                val error = ResultBox.exceptionOf(outcome)
                if (error != null) {
                    // The load error is logged and tracked as in body 7, and then a
                    // CheetahErrorEvent carrying GenericError is sent.
                    logger.logError("andr_cheetah_subs_v1", placement, error)
                    logger.trackLoadError("andr_cheetah_subs_v1", placement, viewModel.source, error)
                    val events = viewModel.events
                    val event = CheetahErrorEvent(genericError)
                    result = outcome
                    callback = null
                    label = 4
                    if (events.send(this, event) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            4 -> {
                // Runs the same steps as body 3 for the Cobra view model. The only difference is
                // the timestamp that is added to the new state.
                val viewModel = owner as CobraPaywallViewModel
                val logger = viewModel.logger
                val placement = viewModel.placement
                val suspended = COROUTINE_SUSPENDED
                val resumeLabel = label
                var outcome: Any? = null
                run failed@{
                    run updated@{
                        lateinit var offer: CobraOffer
                        lateinit var model: CobraPaywallViewModel
                        lateinit var analytics: PaywallAnalytics
                        lateinit var eventSource: String
                        lateinit var eventKey: String
                        lateinit var eventPlacement: String
                        lateinit var productType: String
                        var shownCount: Any? = null
                        run counted@{
                            if (resumeLabel != 0) {
                                if (resumeLabel != 1) {
                                    if (resumeLabel != 2) {
                                        if (resumeLabel != 3) {
                                            if (resumeLabel == 4) {
                                                CoroutineUtils.throwOnFailure(resumeValue)
                                                return Unit
                                            }
                                            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                            return null
                                        }
                                        outcome = result
                                        CoroutineUtils.throwOnFailure(resumeValue)
                                        return@updated
                                    }
                                    analytics = first as PaywallAnalytics
                                    eventSource = extra as String
                                    eventKey = holder as String
                                    eventPlacement = context as String
                                    subscriptionProduct = param as SubscriptionProduct
                                    productType = flow as String
                                    offer = list as CobraOffer
                                    model = callback as CobraPaywallViewModel
                                    outcome = result
                                    CoroutineUtils.throwOnFailure(resumeValue)
                                    shownCount = resumeValue
                                    return@counted
                                }
                                offer = list as CobraOffer
                                model = callback as CobraPaywallViewModel
                                outcome = result
                                CoroutineUtils.throwOnFailure(resumeValue)
                            } else {
                                CoroutineUtils.throwOnFailure(resumeValue)
                                val loaded = viewModel.offerRepository.fetchOffer(placement)
                                if (loaded !is Failure) {
                                    try {
                                        CoroutineUtils.throwOnFailure(loaded)
                                        outcome = CobraOfferMapper.toOffer(loaded as CobraOfferData, viewModel.priceFormatProvider.provide())
                                    } catch (error: CancellationException) {
                                        throw error
                                    } catch (error: Throwable) {
                                        outcome = Failure(error)
                                    }
                                } else {
                                    val error = ResultBox.exceptionOf(loaded)
                                    val cause = if (error == null) IllegalStateException("exception is null") else error
                                    outcome = Failure(cause)
                                }
                                if (outcome is Failure) {
                                    return@failed
                                }
                                offer = outcome as CobraOffer
                                val counter = viewModel.shownCounter
                                result = outcome
                                callback = viewModel
                                list = offer
                                label = 1
                                if (counter.increment(this) === suspended) {
                                    return suspended
                                }
                                model = viewModel
                            }
                            analytics = model.analytics
                            eventSource = model.source
                            eventPlacement = model.placement
                            val counter = model.shownCounter
                            result = outcome
                            callback = model
                            list = offer
                            flow = "subs"
                            param = subscriptionProduct
                            context = eventPlacement
                            holder = "andr_cobra_subs_v1"
                            extra = eventSource
                            first = analytics
                            label = 2
                            shownCount = counter.getCount(this)
                            if (shownCount === suspended) {
                                return suspended
                            }
                            // productType and eventKey are assigned only on the direct path. At
                            // label 2 they come from flow and holder.
                            productType = "subs"
                            eventKey = "andr_cobra_subs_v1"
                        }
                        PaywallAnalytics.logPaywallShown(
                            analytics, eventSource, eventKey, eventPlacement, subscriptionProduct, productType,
                            (shownCount as Number).toInt(), null, null, offer.trackingData, 1728
                        )
                        model.logger.trackShown("andr_cobra_subs_v1", model.placement, model.source)
                        // The state is read right before the copy. Nothing suspends between this
                        // read and copyWith, so it is not saved in a slot.
                        val currentState = model.state.value as CobraPaywallState
                        // Wall-clock time taken after the shown event is logged. It goes into the
                        // new state together with the offer.
                        val currentTimeMillis = System.currentTimeMillis()
                        val newState = CobraPaywallState.copyWith(currentState, offer, false, false, false, null, false, currentTimeMillis, 60)
                        result = outcome
                        callback = null
                        list = null
                        flow = null
                        param = null
                        context = null
                        holder = null
                        extra = null
                        first = null
                        label = 3
                        if (model.updateState(newState) === suspended) {
                            return suspended
                        }
                    }
                }
                val error = ResultBox.exceptionOf(outcome)
                if (error != null) {
                    // The error handling is the same as in bodies 3 and 7. Only the key literal
                    // and the event type differ.
                    logger.logError("andr_cobra_subs_v1", placement, error)
                    logger.trackLoadError("andr_cobra_subs_v1", placement, viewModel.source, error)
                    val events = viewModel.events
                    val event = CobraErrorEvent(genericError)
                    result = outcome
                    callback = null
                    label = 4
                    if (events.send(this, event) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            5 -> {
                // Every value read here comes from a slot that body 5 never writes. Only result
                // and label change during a run, so these values are valid at every label.
                val scaleState = callback as FloatStateHolder
                val onFinish = context as Function0<*>
                val onStart = flow as Function0<*>
                val colors = param as EntryColors
                val colorState = holder as MutableValueState
                // The scope is used only for the two launches in the success branch at label 0.
                val scope = result as TaskScope?
                val suspended = COROUTINE_SUSPENDED
                val resumeLabel = label
                if (resumeLabel == 0) {
                    CoroutineUtils.throwOnFailure(resumeValue)
                    // Scale is reset on every run, whatever the result.
                    scaleState.setFloat(0.0f)
                    // Only the result of the entry state is inspected. It picks one of four
                    // branches: error, success, cleared or idle.
                    val entryResult = (list as CodeEntryState).result
                    // Error and success are bracketed by onStart and onFinish. Cleared only resets
                    // the color, and idle does nothing.
                    if (entryResult is CodeEntryError) {
                        onStart.invoke()
                        val errorColor = colors.errorColor
                        // The error color is set before the shake starts. This body does not reset
                        // it afterwards.
                        colorState.value = ColorValue(errorColor)
                        // Shake: offset alternates between 0 and 35 every 150 ms.
                        val keyframes = KeyframeConfig()
                        val rest: Float = 0.0f
                        keyframes.at(0, rest)
                        val shifted: Float = 35.0f
                        keyframes.at(150, shifted)
                        keyframes.at(300, rest)
                        keyframes.at(450, shifted)
                        keyframes.at(600, rest)
                        // 600 ms equals the last keyframe time. That gives four 150 ms segments
                        // with peaks at 150 and 450.
                        keyframes.durationMillis = 600
                        val spec = KeyframeAnimationSpec(keyframes)
                        val offsetState = extra as FloatStateHolder
                        val update = FloatUpdateLambda(offsetState, 4)
                        // The scope is not needed once the shake path is chosen, so result is
                        // cleared before suspending.
                        result = null
                        // Label 1 marks the shake. Resuming there only calls onFinish.
                        label = 1
                        // Start and target are both 0, so the offset ends where it began. The
                        // keyframes supply the shake in between.
                        if (AnimationRunner.animate(0.0f, 0.0f, spec, update, this, 4) === suspended) {
                            return suspended
                        }
                        onFinish.invoke()
                    } else if (entryResult != CodeEntrySuccess) {
                        // Example: Cleared sets the default color and returns Unit without calling
                        // onStart or onFinish. Idle returns Unit without changing anything beyond
                        // the scale reset.
                        if (entryResult == CodeEntryCleared) {
                            val defaultColor = colors.defaultColor
                            colorState.value = ColorValue(defaultColor)
                        } else if (entryResult != CodeEntryIdle) {
                            // A result outside the four handled kinds raises the when-branch
                            // error.
                            WhenErrors.noBranchMatched()
                            return null
                        }
                    } else {
                        onStart.invoke()
                        val defaultColor = colors.defaultColor
                        colorState.value = ColorValue(defaultColor)
                        // feedback and pressedState are needed only by the scale job, not by the
                        // color fade.
                        val feedback = first as FeedbackPerformer
                        val pressedState = owner as MutableValueState
                        // Scale and color fade run concurrently, and onFinish waits for both.
                        val jobs = arrayOf<JobHandle>(
                            CoroutineLaunchers.launch(scope, null, null, ScaleAnimationLambda(feedback, scaleState, pressedState, null, 0), 3),
                            CoroutineLaunchers.launch(scope, null, null, ColorFadeLambda(colors, colorState, null, 0), 3)
                        )
                        result = null
                        // Label 2 marks the joined success jobs. A resume there only calls
                        // onFinish.
                        label = 2
                        if (JobUtils.joinAll(jobs, this) === suspended) {
                            return suspended
                        }
                        onFinish.invoke()
                    }
                } else if (resumeLabel != 1) {
                    if (resumeLabel != 2) {
                        // Any label other than 0, 1 or 2 ends here with the state error.
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Label 2 resumes after both success jobs have joined, and label 1 below
                    // resumes after the shake. In both cases onFinish is the only step left.
                    CoroutineUtils.throwOnFailure(resumeValue)
                    onFinish.invoke()
                } else {
                    CoroutineUtils.throwOnFailure(resumeValue)
                    onFinish.invoke()
                }
                return Unit
            }
            6 -> {
                // Runs the same steps as body 7, plus a wait for the first profile value before
                // the state update. That adds a label, so the update uses label 4 and the error
                // send uses label 5.
                val viewModel = owner as FlamingoPaywallViewModel
                val logger = viewModel.logger
                val placement = viewModel.placement
                val suspended = COROUTINE_SUSPENDED
                val resumeLabel = label
                var outcome: Any? = null
                run failed@{
                    // currentState, model and offer sit outside profiled because the label 3
                    // resume restores them and then builds the new state once the profile has
                    // arrived.
                    lateinit var currentState: FlamingoPaywallState
                    lateinit var model: FlamingoPaywallViewModel
                    lateinit var offer: FlamingoOffer
                    var profileResult: Any? = null
                    run profiled@{
                        lateinit var analytics: PaywallAnalytics
                        lateinit var eventSource: String
                        lateinit var eventKey: String
                        lateinit var eventPlacement: String
                        lateinit var productType: String
                        var shownCount: Any? = null
                        run counted@{
                            if (resumeLabel != 0) {
                                if (resumeLabel != 1) {
                                    if (resumeLabel != 2) {
                                        if (resumeLabel != 3) {
                                            if (resumeLabel != 4) {
                                                if (resumeLabel == 5) {
                                                    CoroutineUtils.throwOnFailure(resumeValue)
                                                    return Unit
                                                }
                                                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                                return null
                                            }
                                            outcome = result
                                            CoroutineUtils.throwOnFailure(resumeValue)
                                            // Label 4 resumes after the state update. Leaving
                                            // through failed goes straight to the error check with
                                            // the restored offer, which finds no error.
                                            return@failed
                                        }
                                        // Label 3 resumes after the profile wait. The state
                                        // snapshot, the model and the offer come from flow, list
                                        // and callback.
                                        currentState = flow as FlamingoPaywallState
                                        model = list as FlamingoPaywallViewModel
                                        offer = callback as FlamingoOffer
                                        outcome = result
                                        CoroutineUtils.throwOnFailure(resumeValue)
                                        // resumeValue here is the first value from profileSource.
                                        // It is cast to ProfileState after the block.
                                        profileResult = resumeValue
                                        return@profiled
                                    }
                                    // Label 2 resumes after getCount and restores every analytics
                                    // argument, as in body 7.
                                    analytics = first as PaywallAnalytics
                                    eventSource = extra as String
                                    eventKey = holder as String
                                    eventPlacement = context as String
                                    subscriptionProduct = param as SubscriptionProduct
                                    productType = flow as String
                                    offer = list as FlamingoOffer
                                    model = callback as FlamingoPaywallViewModel
                                    outcome = result
                                    CoroutineUtils.throwOnFailure(resumeValue)
                                    shownCount = resumeValue
                                    return@counted
                                }
                                offer = list as FlamingoOffer
                                model = callback as FlamingoPaywallViewModel
                                outcome = result
                                CoroutineUtils.throwOnFailure(resumeValue)
                            } else {
                                CoroutineUtils.throwOnFailure(resumeValue)
                                val loaded = viewModel.offerRepository.fetchOffer(placement)
                                if (loaded !is Failure) {
                                    try {
                                        CoroutineUtils.throwOnFailure(loaded)
                                        outcome = FlamingoOfferMapper.toOffer(loaded as FlamingoOfferData, viewModel.priceFormatProvider.provide())
                                    } catch (error: CancellationException) {
                                        throw error
                                    } catch (error: Throwable) {
                                        outcome = Failure(error)
                                    }
                                } else {
                                    val error = ResultBox.exceptionOf(loaded)
                                    val cause = if (error == null) IllegalStateException("exception is null") else error
                                    outcome = Failure(cause)
                                }
                                if (outcome is Failure) {
                                    return@failed
                                }
                                offer = outcome as FlamingoOffer
                                val counter = viewModel.shownCounter
                                result = outcome
                                callback = viewModel
                                list = offer
                                label = 1
                                if (counter.increment(this) === suspended) {
                                    return suspended
                                }
                                model = viewModel
                            }
                            analytics = model.analytics
                            eventSource = model.source
                            eventPlacement = model.placement
                            val counter = model.shownCounter
                            result = outcome
                            callback = model
                            list = offer
                            flow = "subs"
                            param = subscriptionProduct
                            context = eventPlacement
                            holder = "andr_flamingo_subs_v1"
                            extra = eventSource
                            first = analytics
                            label = 2
                            shownCount = counter.getCount(this)
                            if (shownCount === suspended) {
                                return suspended
                            }
                            productType = "subs"
                            eventKey = "andr_flamingo_subs_v1"
                        }
                        PaywallAnalytics.logPaywallShown(
                            analytics, eventSource, eventKey, eventPlacement, subscriptionProduct, productType,
                            (shownCount as Number).toInt(), null, null, offer.trackingData, 1728
                        )
                        model.logger.trackShown("andr_flamingo_subs_v1", model.placement, model.source)
                        // The state is read before waiting for the profile and is carried across
                        // that suspension in flow. The new state is built from this snapshot.
                        currentState = model.state.value as FlamingoPaywallState
                        val profileSource = model.profileSource
                        result = outcome
                        // At this label callback holds the offer and list holds the model, the
                        // reverse of labels 1 and 2. The label 3 casts match this layout.
                        callback = offer
                        list = model
                        flow = currentState
                        // Only outcome, the offer, the model and the state snapshot stay in slots
                        // across the profile wait.
                        param = null
                        context = null
                        holder = null
                        extra = null
                        first = null
                        label = 3
                        // This suspends until profileSource delivers its first value. The state
                        // update waits for it.
                        profileResult = FlowUtils.firstValue(profileSource, this)
                        if (profileResult === suspended) {
                            return suspended
                        }
                    }
                    val profile = profileResult as ProfileState
                    // The timestamp is taken after the profile has arrived. It reflects when the
                    // state is built, not when the offer was loaded.
                    val currentTimeMillis = System.currentTimeMillis()
                    val newState = FlamingoPaywallState.copyWith(
                        currentState, offer, false, false, false, null, false, false, profile,
                        currentTimeMillis, 124
                    )
                    // The snapshot in flow is no longer needed, so it is cleared along with the
                    // offer and model before the last suspension.
                    result = outcome
                    callback = null
                    list = null
                    flow = null
                    // Label 4 resumes by leaving failed with the offer as outcome, so the error
                    // check finds nothing.
                    label = 4
                    if (model.updateState(newState) === suspended) {
                        return suspended
                    }
                }
                val error = ResultBox.exceptionOf(outcome)
                if (error != null) {
                    logger.logError("andr_flamingo_subs_v1", placement, error)
                    logger.trackLoadError("andr_flamingo_subs_v1", placement, viewModel.source, error)
                    val events = viewModel.events
                    // The event wraps GenericError. The cause goes only to the two logger calls.
                    val event = FlamingoErrorEvent(genericError)
                    result = outcome
                    callback = null
                    // The label is 5 here because this body has one extra suspension, for the
                    // profile.
                    label = 5
                    if (events.send(this, event) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Body 7 follows the same steps as bodies 3 and 4.
            7 -> return verifySubscription(resumeValue)
            8 -> {
                // Runs the same steps as body 5, with the Pin entry state and its result kinds.
                val scaleState = callback as FloatStateHolder
                val onFinish = context as Function0<*>
                val onStart = flow as Function0<*>
                val colors = param as EntryColors
                val colorState = holder as MutableValueState
                val scope = result as TaskScope?
                val suspended = COROUTINE_SUSPENDED
                val resumeLabel = label
                if (resumeLabel == 0) {
                    CoroutineUtils.throwOnFailure(resumeValue)
                    scaleState.setFloat(0.0f)
                    // A list slot that holds another entry state type fails this cast.
                    val entryResult = (list as PinEntryState).result
                    if (entryResult is PinEntryError) {
                        onStart.invoke()
                        val errorColor = colors.errorColor
                        colorState.value = ColorValue(errorColor)
                        // Shake: offset alternates between 0 and 35 every 150 ms.
                        val keyframes = KeyframeConfig()
                        val rest: Float = 0.0f
                        keyframes.at(0, rest)
                        val shifted: Float = 35.0f
                        keyframes.at(150, shifted)
                        keyframes.at(300, rest)
                        keyframes.at(450, shifted)
                        keyframes.at(600, rest)
                        keyframes.durationMillis = 600
                        val spec = KeyframeAnimationSpec(keyframes)
                        val offsetState = extra as FloatStateHolder
                        val update = FloatUpdateLambda(offsetState, 8)
                        result = null
                        label = 1
                        if (AnimationRunner.animate(0.0f, 0.0f, spec, update, this, 4) === suspended) {
                            return suspended
                        }
                        onFinish.invoke()
                    } else if (entryResult != PinEntrySuccess) {
                        // Cleared sets the default color and idle does nothing, as in body 5.
                        // Neither calls onStart or onFinish.
                        if (entryResult == PinEntryCleared) {
                            val defaultColor = colors.defaultColor
                            colorState.value = ColorValue(defaultColor)
                        } else if (entryResult != PinEntryIdle) {
                            // Any other result raises the when-branch error, and null is returned.
                            WhenErrors.noBranchMatched()
                            return null
                        }
                    } else {
                        onStart.invoke()
                        val defaultColor = colors.defaultColor
                        colorState.value = ColorValue(defaultColor)
                        val feedback = first as FeedbackPerformer
                        val pressedState = owner as MutableValueState
                        val jobs = arrayOf<JobHandle>(
                            CoroutineLaunchers.launch(scope, null, null, ScaleAnimationLambda(feedback, scaleState, pressedState, null, 1), 3),
                            CoroutineLaunchers.launch(scope, null, null, ColorFadeLambda(colors, colorState, null, 1), 3)
                        )
                        result = null
                        label = 2
                        if (JobUtils.joinAll(jobs, this) === suspended) {
                            return suspended
                        }
                        onFinish.invoke()
                    }
                } else if (resumeLabel != 1) {
                    if (resumeLabel != 2) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(resumeValue)
                    onFinish.invoke()
                } else {
                    CoroutineUtils.throwOnFailure(resumeValue)
                    onFinish.invoke()
                }
                return Unit
            }
            else -> {
                // Runs the same steps as body 5 with the Passcode entry state, except that no idle
                // result is accepted.
                val scaleState = callback as FloatStateHolder
                val onFinish = context as Function0<*>
                val onStart = flow as Function0<*>
                val colors = param as EntryColors
                val colorState = holder as MutableValueState
                val scope = result as TaskScope?
                val suspended = COROUTINE_SUSPENDED
                val resumeLabel = label
                if (resumeLabel == 0) {
                    CoroutineUtils.throwOnFailure(resumeValue)
                    scaleState.setFloat(0.0f)
                    val entryResult = (list as PasscodeEntryState).result
                    if (entryResult is PasscodeEntryError) {
                        onStart.invoke()
                        val errorColor = colors.errorColor
                        colorState.value = ColorValue(errorColor)
                        // Shake: offset alternates between 0 and 35 every 150 ms.
                        val keyframes = KeyframeConfig()
                        val rest: Float = 0.0f
                        keyframes.at(0, rest)
                        val shifted: Float = 35.0f
                        keyframes.at(150, shifted)
                        keyframes.at(300, rest)
                        keyframes.at(450, shifted)
                        keyframes.at(600, rest)
                        keyframes.durationMillis = 600
                        val spec = KeyframeAnimationSpec(keyframes)
                        val offsetState = extra as FloatStateHolder
                        val update = FloatUpdateLambda(offsetState, 10)
                        result = null
                        label = 1
                        if (AnimationRunner.animate(0.0f, 0.0f, spec, update, this, 4) === suspended) {
                            return suspended
                        }
                        onFinish.invoke()
                    } else if (entryResult != PasscodeEntrySuccess) {
                        // The passcode body has no idle state. Anything other than error, success
                        // or cleared raises the when-branch error.
                        if (entryResult != PasscodeEntryCleared) {
                            WhenErrors.noBranchMatched()
                            return null
                        }
                        // Cleared resets to the default color and skips onStart and onFinish.
                        val defaultColor = colors.defaultColor
                        colorState.value = ColorValue(defaultColor)
                    } else {
                        onStart.invoke()
                        val defaultColor = colors.defaultColor
                        colorState.value = ColorValue(defaultColor)
                        val feedback = first as FeedbackPerformer
                        val pressedState = owner as MutableValueState
                        val jobs = arrayOf<JobHandle>(
                            CoroutineLaunchers.launch(scope, null, null, ScaleAnimationLambda(feedback, scaleState, pressedState, null, 2), 3),
                            CoroutineLaunchers.launch(scope, null, null, ColorFadeLambda(colors, colorState, null, 2), 3)
                        )
                        result = null
                        label = 2
                        if (JobUtils.joinAll(jobs, this) === suspended) {
                            return suspended
                        }
                        onFinish.invoke()
                    }
                } else if (resumeLabel != 1) {
                    if (resumeLabel != 2) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(resumeValue)
                    onFinish.invoke()
                } else {
                    CoroutineUtils.throwOnFailure(resumeValue)
                    onFinish.invoke()
                }
                // Unit is returned after onFinish, after a cleared result, or after a resumed
                // shake or join.
                return Unit
            }
        }
    }
}
