/*
 * A two-argument suspend lambda for a DelayedSyncTask whose variant picks one of two jobs. Variant
 * 0 waits three seconds and then runs SyncBlockLambda under NonCancellableJob.instance. Variant 1
 * fetches a state snapshot from the owner's state source and calls the synchronizer only when the
 * snapshot's current value is not null. Both use label as the resume point: 0 for the first run, 1
 * after the first suspending call, 2 after the second, and any other value throws.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DelayedCallLambda(
    val owner: DelayedSyncTask,
    completion: Continuation<Any?>?,
    val variant: Int
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    /**
     * The new instance keeps this variant; the value argument is not used.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (variant) {
            0 -> DelayedCallLambda(owner, completion, 0)
            else -> DelayedCallLambda(owner, completion, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<Any?>
        return when (variant) {
            // Both branches do the same thing: build a copy bound to completion and start it with
            // Unit.
            0 -> (create(scope, completion) as DelayedCallLambda).invokeSuspend(Unit)
            else -> (create(scope, completion) as DelayedCallLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val owner = this.owner
        when (variant) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        label = 1
                        // label is already 1, so a resume after the delay skips straight to the
                        // follow-up step.
                        if (Delays.delayMillis(3000L, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Set before the call so that a resume after the block ends in branch 2 with Unit.
                label = 2
                // The follow-up work runs without being cancelled.
                val outcome = CoroutineBuilders.runWithContext(
                    NonCancellableJob.instance,
                    SyncBlockLambda(8, null, owner),
                    this
                )
                if (outcome === suspended) {
                    return suspended
                }
                return Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                var value: Any? = result
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(value)
                        val stateSource = owner.stateSource
                        label = 1
                        // The snapshot is kept in value, because on a resume it arrives as result
                        // instead and reaches the same check below.
                        value = (stateSource as StateSourceImpl).fetch(this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(value)
                    2 -> {
                        ResultChecks.throwOnFailure(value)
                        return Unit
                    }
                    else -> {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A null current value ends the run without any sync.
                if ((value as StateSnapshot).current() != null) {
                    val synchronizer = owner.synchronizer
                    label = 2
                    if (synchronizer.sync(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
