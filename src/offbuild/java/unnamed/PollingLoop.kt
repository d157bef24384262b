/*
 * Runs a state machine that keeps submitting a FrameCallback to the frame clock until its scope is
 * inactive. invoke makes a fresh instance through create, which stores the receiver in scope, then
 * starts invokeSuspend. Label 0 means first entry; label 1 means resumption after awaitFrame.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

/**
 * Suspend lambda that, for as long as its scope stays active, hands a [FrameCallback]
 * built from [source] to the frame clock of its context and waits for it.
 */
class PollingLoop(
    @JvmField val source: MicSource,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var interval: Float = 0f
    @JvmField var label: Int = 0
    @JvmField var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val loop = PollingLoop(source, completion)
        loop.scope = value
        return loop
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<Any?>) as PollingLoop).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        val currentInterval: Float
        val current: CoroutineScope4
        if (state != 0) {
            if (state != 1) {
                Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            currentInterval = this.interval
            current = this.scope as CoroutineScope4
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            current = this.scope as CoroutineScope4
            // The interval is computed from the context only on first entry; resumptions reuse the
            // saved value.
            currentInterval = ResultMapper.scaleOf(current.coroutineContext())
        }
        while (AnimationSpecsKt.isScopeActive(current)) {
            val callback = FrameCallback(currentInterval, 2, source)
            // Saved before awaiting so that a resume with label 1 restores the same scope and
            // interval.
            this.scope = current
            this.interval = currentInterval
            this.label = 1
            // If awaitFrame completes without suspending, the loop goes on at once with a new
            // callback.
            if (Dispatchers4.clockOf(context).awaitFrame(callback, this) === suspended) {
                return suspended
            }
        }
        // Reached once the scope is no longer active.
        return Unit
    }
}
