/*
 * Runs a suspended action chosen by an integer kind, casting the captured value and the receiver
 * to the types that kind expects. Kind 0 passes the ActionContext's event to a suspend block.
 * Kinds 1 and 2 hand a Bundle or String action to a LetterHuntScreenModel. Any higher kind first
 * awaits a ChannelWrapper event and then calls a plain function.
 */
package unnamed

import android.os.Bundle

class ActionSuspendLambda(
    private val kind: Int,
    private val captured: Any?,
) {
    private var receiver: Any? = null

    /**
     * Kind 0 keeps the receiver it was given at construction, and invoke copies that receiver
     * instead of taking one from its arguments.
     */
    constructor(context: ActionContext, block: suspend (ActionEvent) -> Unit) : this(0, block) {
        receiver = context
    }

    // Each call runs on a fresh copy bound to the receiver this kind takes from its arguments.
    suspend fun invoke(first: Any?, second: Any?): Any? {
        val lambda = ActionSuspendLambda(kind, captured)
        lambda.receiver = when (kind) {
            0 -> receiver
            1, 2 -> second
            else -> first
        }
        return lambda.invokeSuspend()
    }

    suspend fun invokeSuspend() = when (kind) {
        0 -> {
            captured as suspend (ActionEvent) -> Unit
            val event = (receiver as ActionContext).event
            val result = captured(event)
            result
        }
        1 -> {
            captured as Bundle
            (receiver as LetterHuntScreenModel).handle(BundleAction(captured))
            Unit
        }
        2 -> {
            captured as String
            (receiver as LetterHuntScreenModel).handle(StringAction(captured))
            Unit
        }
        3 -> {
            captured as (AwaitedEvent) -> Unit
            (receiver as ChannelWrapper).awaitEvent()
            val event = AwaitedEvent
            val result = captured(event)
            result
        }
        else -> {
            captured as () -> Unit
            (receiver as ChannelWrapper).awaitEvent()
            val result = captured()
            result
        }
    }
}
