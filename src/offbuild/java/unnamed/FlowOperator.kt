/*
 * Wraps an upstream ValueFlow and changes how it is collected, with the `type` value choosing one
 * of four strategies. Type 0 runs upstream into a FlowTransformCollector built over the downstream
 * collector. Type 1 first runs `action` against a CheckedCollector and then collects upstream
 * straight into the downstream collector. Type 2 routes upstream through a GatedCollector that
 * shares a fresh BooleanRef. Any other type collects through a FlowTransformCollector and absorbs
 * the AbortFlowException that this collector raises. Types 1 and other keep their progress in a
 * frame object, and the frame's `label` records where a suspended call resumes.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class FlowOperator : ValueFlow {
    /**
     * Selects the collect branch. The two-argument constructor always sets it to 1.
     */
    val type: Int
    val action: Function2<Any?, Any?, Any?>
    val upstream: ValueFlow

    constructor(upstream: ValueFlow, action: Function2<Any?, Any?, Any?>) {
        this.type = 1
        this.action = action
        this.upstream = upstream
    }

    constructor(upstream: ValueFlow, action: Function2<Any?, Any?, Any?>, type: Int) {
        this.type = type
        this.upstream = upstream
        this.action = action
    }

    override fun collect(collector: ValueCollector, completion: Continuation<Any?>): Any? {
        when (type) {
            0 -> {
                val outcome = upstream.collect(FlowTransformCollector(collector, action), completion)
                // A suspension marker is passed back unchanged so the caller also suspends, and
                // any finished outcome is reported as Unit.
                return if (outcome != COROUTINE_SUSPENDED) Unit else outcome
            }
            1 -> {
                // Reuse the caller's frame when it is resuming this call.
                val frame: StartCollectFrame
                // A frame whose label has the sign bit set is reused, and the bit is cleared
                // before the label is read. Otherwise a new frame is built that chains to
                // `completion`.
                if (completion is StartCollectFrame && (completion.label and Int.MIN_VALUE) != 0) {
                    frame = completion
                    frame.label -= Int.MIN_VALUE
                } else {
                    frame = StartCollectFrame(this, completion)
                }
                val frameResult = frame.result
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = frame.label
                val safeCollector: CheckedCollector
                var spill: Int
                var downstream = collector
                // Label 0 means a fresh start, 1 means resuming after `action` suspended, and 2
                // means resuming after the upstream collect suspended. Any other value fails.
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel == 2) {
                            CoreUtils.throwOnFailure(frameResult)
                            return Unit
                        }
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The saved spill and collectors are read back from the frame because locals
                    // do not survive a suspension.
                    spill = frame.spill
                    safeCollector = frame.safeCollector
                    val savedCollector = frame.collector
                    try {
                        CoreUtils.throwOnFailure(frameResult)
                        downstream = savedCollector
                    } catch (cause: Throwable) {
                        // If `action` failed, the checked collector is released before the failure
                        // propagates, so a failed action does not leave it held.
                        safeCollector.releaseIntercepted()
                        throw cause
                    }
                } else {
                    CoreUtils.throwOnFailure(frameResult)
                    safeCollector = CheckedCollector(collector, frame.context)
                    try {
                        // The state is stored and the label is set to 1 before invoking, so a
                        // suspended `action` resumes into the label-1 path.
                        frame.collector = collector
                        frame.safeCollector = safeCollector
                        spill = 0
                        frame.spill = 0
                        frame.label = 1
                        if (action.invoke(safeCollector, frame) == suspended) return suspended
                    } catch (cause: Throwable) {
                        safeCollector.releaseIntercepted()
                        throw cause
                    }
                }
                // The checked collector is released only after `action` completes. The frame's
                // collector references are then cleared so they are not held while upstream runs.
                safeCollector.releaseIntercepted()
                frame.collector = null
                frame.safeCollector = null
                frame.spill = spill
                // Label 2 is set before collecting, so resuming only rethrows a failure and
                // returns Unit.
                frame.label = 2
                if (upstream.collect(downstream, frame) == suspended) return suspended
                return Unit
            }
            2 -> {
                // A new flag is made for each collect call, so gating state is never shared
                // between separate collections.
                val ref = Ref.BooleanRef()
                val outcome = upstream.collect(GatedCollector(ref, collector, action), completion)
                return if (outcome != COROUTINE_SUSPENDED) Unit else outcome
            }
            else -> {
                val frame: TransformCollectFrame
                if (completion is TransformCollectFrame && (completion.label and Int.MIN_VALUE) != 0) {
                    frame = completion
                    frame.label -= Int.MIN_VALUE
                } else {
                    frame = TransformCollectFrame(this, completion)
                }
                val frameResult = frame.result
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = frame.label
                val inner: FlowTransformCollector
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        // This branch has only resume point 1, and any other nonzero label fails.
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    inner = frame.inner
                    try {
                        CoreUtils.throwOnFailure(frameResult)
                    } catch (cause: AbortFlowException) {
                        // An abort is absorbed only when it came from this call's own collector.
                        // Aborts from other collectors propagate. After absorbing, the context is
                        // checked to be still active.
                        if (cause.owner !== inner) throw cause
                        ContextChecks.checkActive(frame.context)
                    }
                } else {
                    CoreUtils.throwOnFailure(frameResult)
                    inner = FlowTransformCollector(action, collector)
                    try {
                        frame.inner = inner
                        frame.label = 1
                        if (upstream.collect(inner, frame) == suspended) return suspended
                    } catch (cause: AbortFlowException) {
                        if (cause.owner !== inner) throw cause
                        ContextChecks.checkActive(frame.context)
                    }
                }
                return Unit
            }
        }
    }
}
