/*
 * A two-argument suspend block that converts value to Int and emits it into owner.flow. It runs as
 * a two-step state machine: step 0 emits, and step 1 completes after a suspended emit resumes.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

public final class DoubleToIntEmitter(
    public val owner: FlowOwner,
    private val value: Double,
    completion: Continuation<Any?>?
) : SuspendBlock(2, completion), (Any?, Any?) -> Any? {
    var label: Int = 0

    /**
     * Each call builds a fresh block with the same owner and value, so every run starts at label
     * 0.
     */
    public override fun create(param1: Any?, param2: Continuation<Any?>): Continuation<Any?> {
        return DoubleToIntEmitter(owner, value, param2)
    }

    public override fun invoke(param1: Any?, param2: Any?): Any? {
        // The first argument must be a TaskScope. It is used only for the cast; the run starts
        // with Unit as its input.
        return (create(param1 as TaskScope, param2 as Continuation<Any?>) as DoubleToIntEmitter)
            .invokeSuspend(Unit)
    }

    public override fun invokeSuspend(param1: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // Rethrows if the incoming result is a failure before any work is done.
                ResultChecks.throwOnFailure(param1)
                val flow = owner.flow
                // Double.toInt truncates toward zero: 2.9 becomes 2 and -2.9 becomes -2. NaN
                // becomes 0, and values out of range clamp to Int.MIN_VALUE or Int.MAX_VALUE.
                val valTemp = value.toInt()
                // label is set before emit, so a resumption after suspension lands in case 1
                // instead of emitting again.
                label = 1
                if (flow.emit(valTemp, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }

            // Resumed after a suspended emit. The only work left is to surface a failure from the
            // resume value.
            1 -> {
                ResultChecks.throwOnFailure(param1)
            }

            else -> {
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
