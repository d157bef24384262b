/*
 * Runs one of two suspend feedback actions as a hand-built coroutine state machine: index 0 plays
 * the achievement sound through the handler's sound player, and any other index performs a
 * heavy-click haptic. invoke makes a fresh instance for the same index through create and starts
 * it with invokeSuspend. label records whether the single suspending call has already been issued,
 * so a later resume only rethrows a failure result and completes.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

internal class PlayFeedbackContinuation(
    private val handler: ResultHandler,
    comp: Continuation<*>?,
    val index: Int
) : SuspendLambda(2, comp), Function2<CoroutineScope, Continuation<*>, Any?> {
    /**
     * 0 before the suspending call, 1 after it; any other value is treated as an invalid resume.
     */
    private var label: Int = 0
    override fun invokeSuspend(o: Any?): Any? {
        return when(index) {
            0 -> {
                val qz = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        Results.throwOnFailure(o)
                        val player = handler.soundPlayer
                        this.label = 1
                        // label is set to 1 first so that, if play suspends, the later resume
                        // lands in branch 1.
                        if (player.play(ResultStatus.ACHIEVEMENT, this) == qz) return qz
                    }
                    1 -> Results.throwOnFailure(o)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }
            else -> {
                val qz = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        Results.throwOnFailure(o)
                        val haptics = handler.haptics
                        label = 1
                        if (haptics.perform(ActionType.HEAVY_CLICK, this) == qz) return qz
                    }
                    1 -> Results.throwOnFailure(o)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    }
                Unit
            }
        }
    }
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when(index) {
            0 -> PlayFeedbackContinuation(handler, completion, 0) as Continuation<Unit>
            else -> PlayFeedbackContinuation(handler, completion, 1) as Continuation<Unit>
        }
    }
    /**
     * Both branches are identical because create already picks the action from index.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<*>): Any? {
        return when(index) {
            0 -> (create(p1, p2) as PlayFeedbackContinuation).invokeSuspend(Unit)
            else -> (create(p1, p2) as PlayFeedbackContinuation).invokeSuspend(Unit)
        }
    }

}
