/*
 * Builds, runs and resumes the suspend bodies behind several flow transforms, choosing the body by
 * the integer in variant. A call to invoke with a collector, a value and a continuation builds a
 * new instance with the same variant and target, stores the collector and value on it and starts
 * invokeSuspend at label 0. invokeSuspend is a hand-written state machine: label 0 does the work,
 * label 1 resumes after the first suspending call, and label 2 resumes after the final emit.
 * Before each suspension the code clears captured and values and keeps the collector in
 * savedCollector, so a resume reads the collector from that field.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

/**
 * Suspend lambda shared by several flow transforms; [variant] selects the transform
 * whose result is emitted to the collector.
 */
class FlowEmitLambda : SuspendLambdaBase, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Holds the collector while the body is suspended; variant 4 also takes its collector from
     * here at label 0, because its captured field holds the entries list instead.
     */
    var savedCollector: hi6? = null
    /**
     * Resume point of the state machine; variants 0 to 3 use 0, 1 and 2, variant 4 uses only 0 and
     * 1, and any other value makes invokeSuspend raise an illegal-state error.
     */
    var label = 0
    /**
     * The value passed to invoke as p2: an array of at least three elements for variant 0, at
     * least two for variant 1, a Boolean for variant 2 and an array of Pairs for variant 4;
     * variant 3 never reads it.
     */
    var values: Any? = null
    val variant: Int
    /**
     * Per variant: a TripleTransform (0), a Function3 (1), a ConnectionModel (2), a SyncViewModel
     * (3) or the key Set (4).
     */
    val target: Any?
    var captured: Any? = null

    /**
     * Used for variants 0, 2 and 3; a variant number outside 0 to 3 goes down the else branches of
     * invoke and invokeSuspend.
     */
    constructor(variant: Int, continuation: Continuation<Any?>?, target: Any?) : super(3, continuation) {
        this.variant = variant
        this.target = target
    }

    /**
     * Variant 4 keeps the entries list in captured, so the collector has to go through
     * savedCollector instead.
     */
    constructor(continuation: Continuation<Any?>?, entries: List<*>, keys: Set<*>) : super(3, continuation) {
        variant = 4
        captured = entries
        target = keys
    }

    /**
     * Variant 1 wraps a transform that takes two values plus the continuation.
     */
    constructor(transform: Function3<*, *, *, *>, continuation: Continuation<Any?>?) : super(3, continuation) {
        variant = 1
        target = transform
    }

    /**
     * Returns whatever the new instance's first invokeSuspend step returns, which is either Unit
     * or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val collector = p1 as hi6
        when (variant) {
            0 -> {
                val continuation = p3 as Continuation<Any?>
                val lambda = FlowEmitLambda(0, continuation, target as TripleTransform)
                lambda.captured = collector
                lambda.values = p2
                return lambda.invokeSuspend(Unit)
            }
            1 -> {
                val continuation = p3 as Continuation<Any?>
                val lambda = FlowEmitLambda(target as Function3<*, *, *, *>, continuation)
                lambda.captured = collector
                lambda.values = p2
                return lambda.invokeSuspend(Unit)
            }
            2 -> {
                val continuation = p3 as Continuation<Any?>
                val lambda = FlowEmitLambda(2, continuation, target as ConnectionModel)
                lambda.captured = collector
                lambda.values = p2
                return lambda.invokeSuspend(Unit)
            }
            3 -> {
                val continuation = p3 as Continuation<Any?>
                val lambda = FlowEmitLambda(3, continuation, target as SyncViewModel)
                lambda.captured = collector
                lambda.values = p2
                return lambda.invokeSuspend(Unit)
            }
            else -> {
                val continuation = p3 as Continuation<Any?>
                // Reuses this instance's entries list and key set, so a template built with the
                // list-and-set constructor can be invoked repeatedly for new values.
                val lambda = FlowEmitLambda(continuation, captured as List<*>, target as Set<*>)
                lambda.savedCollector = collector
                lambda.values = p2
                return lambda.invokeSuspend(Unit)
            }
        }
    }

    /**
     * result is the value the continuation was resumed with; every path hands it to
     * RuntimeUtils.rethrowFailure before using it.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        when (variant) {
            0 -> {
                var collector = captured as hi6?
                val args = values as Array<Any?>?
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            RuntimeUtils.rethrowFailure(outcome)
                            return Unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resuming at label 1 means the transform suspended; outcome now carries its
                    // result, and the collector is read back from savedCollector because captured
                    // was cleared.
                    collector = savedCollector
                    RuntimeUtils.rethrowFailure(outcome)
                } else {
                    RuntimeUtils.rethrowFailure(outcome)
                    val transform = target as TripleTransform
                    // Values [a, b, c] become transform(a, b, c, this); elements past index 2 are
                    // ignored.
                    val firstArg = args!![0]
                    val secondArg = args[1]
                    val thirdArg = args[2]
                    // Fields are cleared and label set to 1 before the call, so a resume after
                    // suspension lands in the state-1 branch above.
                    captured = null
                    values = null
                    savedCollector = collector
                    label = 1
                    outcome = transform.invoke(firstArg, secondArg, thirdArg, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                captured = null
                values = null
                savedCollector = null
                // Label 2 is set before emit, so resuming after a suspended emit returns Unit
                // straight away.
                label = 2
                if (collector!!.emit(outcome, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            1 -> {
                var collector = captured as hi6?
                val args = values as Array<Any?>?
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            RuntimeUtils.rethrowFailure(outcome)
                            return Unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    collector = savedCollector
                    RuntimeUtils.rethrowFailure(outcome)
                } else {
                    RuntimeUtils.rethrowFailure(outcome)
                    val transform = target as Function3<Any?, Any?, Any?, Any?>
                    // Values [a, b] become transform(a, b, this), with the continuation as the
                    // third argument.
                    val firstArg = args!![0]
                    val secondArg = args[1]
                    captured = null
                    values = null
                    savedCollector = collector
                    label = 1
                    outcome = transform.invoke(firstArg, secondArg, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                captured = null
                values = null
                savedCollector = null
                label = 2
                if (collector!!.emit(outcome, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            2 -> {
                val model = target as ConnectionModel
                var collector = captured as hi6?
                val arg = values
                val suspended = COROUTINE_SUSPENDED
                val state = label
                var failed = false
                // Only a fetch whose last entry is a failure switches to the retry flow.
                check@ do {
                    if (state != 0) {
                        if (state != 1) {
                            if (state == 2) {
                                RuntimeUtils.rethrowFailure(outcome)
                                return Unit
                            }
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        collector = savedCollector
                        RuntimeUtils.rethrowFailure(outcome)
                    } else {
                        RuntimeUtils.rethrowFailure(outcome)
                        // A false value skips the fetch: failed stays false and only
                        // IdleStatus.instance is emitted.
                        if (!(arg as Boolean)) {
                            break@check
                        }
                        val source = model.source
                        captured = null
                        values = null
                        savedCollector = collector
                        label = 1
                        outcome = ItemSource.fetch(source, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    // For example, if the fetch returns entries ending in a FailureEntry, a
                    // BlockFlow driven by ModelLambda(4, null, model) is emitted; any other last
                    // entry gives the idle flow.
                    if (PlayerScreen.lastElement((outcome as FetchResult).entries) is FailureEntry) {
                        failed = true
                    }
                } while (false)
                val flow: ValueFlow
                if (failed) {
                    val block = ModelLambda(4, null, model)
                    flow = BlockFlow(block, 6)
                } else {
                    flow = SingleValueFlow(IdleStatus.instance, 9)
                }
                captured = null
                values = null
                savedCollector = null
                label = 2
                // Forwards the chosen flow's values to the collector; that flow, not the fetch
                // result, is what collectors see.
                if (FlowUtils.emitAllTo(this, flow, collector) === suspended) {
                    return suspended
                }
                return Unit
            }
            3 -> {
                val uiState = (target as SyncViewModel).uiState
                var collector = captured as hi6?
                val suspended = COROUTINE_SUSPENDED
                val state = label
                var busy: Boolean
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            RuntimeUtils.rethrowFailure(outcome)
                            return Unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    collector = savedCollector
                    RuntimeUtils.rethrowFailure(outcome)
                    // After a resumed pause the busy flag is read again, so the loop continues
                    // from the latest state.
                    busy = (uiState.value as SyncState).busy
                } else {
                    RuntimeUtils.rethrowFailure(outcome)
                    busy = (uiState.value as SyncState).busy
                }
                // Poll every 100 ms until the state is no longer busy.
                while (busy) {
                    captured = null
                    values = null
                    savedCollector = collector
                    label = 1
                    // Each pause suspends with label 1, so the loop can run through many
                    // suspensions before the flow is emitted.
                    if (Timing.pause(100L, this) === suspended) {
                        return suspended
                    }
                    busy = (uiState.value as SyncState).busy
                }
                // This flow is emitted only once the state stops being busy; if the first read is
                // already not busy, nothing is paused.
                val step = StepLambda(2, null, 2)
                val flow = BlockFlow(step, 6)
                captured = null
                values = null
                savedCollector = null
                label = 2
                if (FlowUtils.emitAllTo(this, flow, collector) === suspended) {
                    return suspended
                }
                return Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                // Variant 4 suspends at most once, so label 1 means the emit has completed and the
                // body returns Unit.
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    RuntimeUtils.rethrowFailure(outcome)
                } else {
                    RuntimeUtils.rethrowFailure(outcome)
                    val collector = savedCollector
                    // Each pair is (key, list), mapped together with the entries list and key set;
                    // two pairs mapping to 2 and 3 items produce one list of 5, emitted in a
                    // single call.
                    val pairs = values as Array<Pair<*, *>>
                    val list = ArrayList<Any?>()
                    for (pair in pairs) {
                        list.addAll(
                            EntryMapper.mapEntries(
                                pair.component1() as EntryKey,
                                pair.component2() as List<*>,
                                captured as List<*>,
                                target as Set<*>,
                            )
                        )
                    }
                    label = 1
                    if (collector!!.emit(list, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
