/*
 * Runs one event posted to a ChannelEmitter, with the coroutine body handing it straight to the
 * emitter's handleEvent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine {@link ChannelEmitter#post} starts for one event: the emitter handles it. */
public final class EmitValueLambda<A> implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ChannelEmitter<?, A> emitter;
    public final A event;

    public EmitValueLambda(ChannelEmitter<?, A> emitter, A event, Continuation<?> completion, int kind) {
        this.emitter = emitter;
        this.event = event;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // handleEvent's result is returned as is, so if it suspends, this coroutine suspends with
        // it.
        return emitter.handleEvent(event, continuation);
    }
}
