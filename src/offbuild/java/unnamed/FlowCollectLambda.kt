/*
 * Runs a suspending block that collects one of two flows from a ScreenFlowSource into a
 * ListenerCollector wrapping the listener. Calls go invoke, then create, then invokeSuspend.
 * create builds a fresh instance whose label starts at 0, so each invocation runs its own state
 * machine. The label records the resume point: 0 starts collecting, 1 re-enters after collect
 * suspended, and any other value throws. The two variants differ in which flow they collect and in
 * what follows once collect returns.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Variant 0 forwards state flow values to the listener; any other variant forwards events.
 */
class FlowCollectLambda(
    val source: ScreenFlowSource,
    val listener: FlowListener,
    completion: Continuation<Any?>?,
    val variant: Int
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set to 1 before collect is called, so a resume after suspension passes the failure check and
     * skips past starting collection again.
     */
    var label: Int = 0

    /**
     * The scope value is ignored, and any variant other than 0 is rebuilt as variant 1.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (variant) {
            0 -> FlowCollectLambda(source, listener, completion, 0)
            else -> FlowCollectLambda(source, listener, completion, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<Any?>
        return when (variant) {
            0 -> {
                // This collection never completes normally.
                (create(scope, completion) as FlowCollectLambda).invokeSuspend(Unit)
                // Returns the suspended marker whatever invokeSuspend returned.
                COROUTINE_SUSPENDED
            }
            else -> (create(scope, completion) as FlowCollectLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        // A failed result from the caller rethrows here before any collection
                        // starts.
                        ResultChecks.throwOnFailure(result)
                        val state = source.state
                        // The collector gets the same variant number, 0, as this branch.
                        val collector = ListenerCollector(listener, 0)
                        label = 1
                        // If collect suspends, the resume enters label 1.
                        if (state.flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Getting here means the state flow's collect returned, which it must not do.
                UnreachableCode.signal()
                return null
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val events = source.events
                        // The collector gets variant 1 here, matching the events branch.
                        val collector = ListenerCollector(listener, 1)
                        label = 1
                        // Event collection may end, and the lambda then completes with Unit.
                        if (events.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }
}
