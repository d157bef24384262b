/*
 * Trigger and repeat events both send a trigger signal on the channel and return the send's
 * result, an idle event yields Unit, and any other event goes to reportFatal.
 */
package unnamed

import kotlin.coroutines.Continuation

class ResultHandler2(value: Any?, scope: Scope) : AnswerChannel(value, scope) {

    override fun handleEvent(continuation: Continuation<Any?>, event: Any?): Any? {
        val state = event as Event
        if (state == TriggerEvent) return channel.send(continuation, TriggerSignal)
        if (state == RepeatEvent) return channel.send(continuation, TriggerSignal)
        if (state == IdleEvent) return Unit
        return reportFatal()
    }
}
