package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The loop a {@link ChannelEmitter} starts in its scope when it is made (kind 6, the only one its caller
 * names): every event emitted into the emitter's {@code events} is handled as a posted one is, one after
 * the other, for as long as the scope lives.
 */
public final class EmitterLoop<A> implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ChannelEmitter<?, A> emitter;

    public EmitterLoop(int kind, Continuation<?> completion, ChannelEmitter<?, A> emitter) {
        this.emitter = emitter;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        FlowCollector<A> handler = (event, eventContinuation) -> emitter.handleEvent(event, eventContinuation);
        return emitter.events.collect(handler, continuation);
    }
}
