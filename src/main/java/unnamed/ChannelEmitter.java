/*
 * Holds a state value as a StateFlow and starts coroutines in the scope it is given. The
 * constructor wires a state flow, a shared flow of events with no replay or buffer, and a
 * rendezvous channel exposed as a flow, then launches one coroutine in the scope. post launches a
 * further coroutine for each event, subclasses supply handleEvent as a suspending handler, and
 * emitValue replaces the state at once.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class ChannelEmitter<S, A> {
    public final CoroutineScope scope;
    public final Channel<Object> channel;
    public final Flow<Object> flow;
    public final MutableStateFlow<S> mutableState;
    public final StateFlow<S> state;
    public final MutableSharedFlow<A> events;

    public ChannelEmitter(S initialState, CoroutineScope scope) {
        // Throws a NullPointerException when scope is null, before any field is assigned.
        scope.getClass();
        this.scope = scope;
        this.mutableState = StateFlowKt.MutableStateFlow(initialState);
        this.state = FlowKt.asStateFlow(this.mutableState);
        // With zero replay and zero extra buffer, an emit with no subscribers is dropped, and with
        // subscribers it suspends until each one has taken the value.
        this.events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // Capacity 0 makes a rendezvous channel, so each send waits for a receiver, and
        // consumeAsFlow lets the flow be collected only once.
        this.channel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.flow = FlowKt.consumeAsFlow(this.channel);
        BuildersKt.launch(
                scope,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new EmitterLoop(6, null, this));
    }

    public final Unit emitValue(S value) {
        MutableStateFlow<S> holder = this.mutableState;
        holder.getClass();
        // Readers of state see the new value right away, and a value equal to the current one is
        // not re-emitted to collectors.
        holder.setValue(value);
        return Unit.INSTANCE;
    }

    public abstract Object handleEvent(A event, Continuation<? super Unit> continuation);

    public final void post(A event) {
        EmitValueLambda<A> task = new EmitValueLambda<>(this, event, null, 7);
        BuildersKt.launch(
                this.scope,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                task);
    }
}
