/*
 * A one-argument suspend lambda that resets a StateAnimator's states for a run from startIndex to
 * endIndex, then either stops at once or runs an animation loop in a context chosen by
 * cancellationMode. invokeSuspend is a state machine on label: branch 0 writes the states and
 * starts the loop, and branch 1 resumes after the loop returns. The owner's running flag is set to
 * true just before the loop, and it is set back to false whenever the run finishes or fails after
 * that point.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class AnimateStateLambda(
    val owner: StateAnimator,
    val startIndex: Int,
    val endIndex: Int,
    val alternate: Boolean,
    val rate: Float,
    val content: AnimationContent?,
    val initialPosition: Float,
    val cancellationMode: CancellationMode,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(1, completion), Function1<Any?, Any?> {
    /**
     * Resume point: 0 on the first run, 1 after the loop call; any other value means a resume
     * without invoke.
     */
    var label: Int = 0

    override fun create(completion: Continuation<Any?>): Continuation<Any?> {
        return AnimateStateLambda(
            owner,
            startIndex,
            endIndex,
            alternate,
            rate,
            content,
            initialPosition,
            cancellationMode,
            completion
        )
    }

    override fun invoke(p1: Any?): Any? {
        // Each call builds a fresh copy bound to the given continuation and starts it with Unit,
        // so this instance's label is never reused.
        return (create(p1 as Continuation<Any?>) as AnimateStateLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val owner = this.owner
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                owner.setIndex(startIndex)
                owner.endIndexState.setValue(endIndex)
                owner.alternateState.setValue(alternate)
                owner.rateState.setValue(rate)
                owner.rangeState.setValue(null)
                owner.contentState.setValue(content)
                owner.setPosition(initialPosition)
                owner.modeState.setValue(false)
                owner.lastTimeState.setValue(Long.MIN_VALUE)
                // With no content there is nothing to animate, so the run ends with running false
                // and the index left at startIndex.
                if (content == null) {
                    owner.setRunning(false)
                    return Unit
                }
                // An infinite rate jumps straight to the end.
                if (rate.isInfinite()) {
                    owner.setPosition((owner.endPositionState.getValue() as Number).toFloat())
                    owner.setRunning(false)
                    owner.setIndex(endIndex)
                    return Unit
                }
                owner.setRunning(true)
                try {
                    // Ordinal 0 runs the loop in the caller's own context, and ordinal 1 runs it
                    // under NonCancellableJob.instance; any other mode throws.
                    val runContext: CoroutineContext = when (cancellationMode.ordinal) {
                        0 -> EmptyCoroutineContext
                        1 -> NonCancellableJob.instance
                        else -> throw UnmatchedBranchException(0)
                    }
                    // The loop receives this coroutine's job, both indices and the owner.
                    val job = JobContexts.jobOf(context)
                    val loop = AnimationLoopLambda(cancellationMode, job, endIndex, startIndex, owner, null)
                    // label is set before the call so that a later resume lands in branch 1.
                    label = 1
                    if (CoroutineBuilders.runWithContext(runContext, loop, this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    owner.setRunning(false)
                    throw e
                }
            }
            // Resumed after the loop: a failed result is rethrown, with running cleared first.
            1 -> {
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Throwable) {
                    owner.setRunning(false)
                    throw e
                }
            }
            else -> {
                Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        try {
            // Even after the loop finishes normally, this throws if the coroutine is no longer
            // active, and running is still cleared before the error leaves.
            JobContexts.ensureActive(context)
        } catch (e: Throwable) {
            owner.setRunning(false)
            throw e
        }
        owner.setRunning(false)
        return Unit
    }
}
