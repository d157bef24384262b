package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/**
 * Holds UI state plus event outlets. A coroutine is launched in scope during construction.
 */
public abstract class ChannelEmitter {
    public final TaskScope scope;
    public final EventChannel channel;
    public final EventFlow flow;
    public final StateFlowHolder mutableState;
    public final ReadOnlyState state;
    public final EventStream events;

    public ChannelEmitter(Object initialState, TaskScope scope) {
        scope.getClass();
        this.scope = scope;
        this.mutableState = ComposeKoinScope.createState(initialState);
        this.state = ScopeUtils.toStateFlow(this.mutableState);
        this.events = BooleanFlowFactory.createSharedFlow(0, 0, null, 7);
        this.channel = AnimationSpecsKt.createChannel(0, 7, null);
        this.flow = ColorFactory.consumeAsFlow(this.channel);
        BooleanFlowFactory.launch(
                scope,
                null,
                null,
                new EmitterLoop(6, null, this),
                3);
    }

    /**
     * Replaces the state with value. It returns Unit immediately and never suspends.
     */
    public final Unit emitValue(Object value) {
        StateFlowHolder holder = this.mutableState;
        holder.getClass();
        holder.update(null, value);
        Unit result = Unit.INSTANCE;
        SuspendMarker suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    public abstract Object handleEvent(SuspendContinuation continuation, Object event);

    public final void post(Object event) {
        // Each event gets its own coroutine in scope, and this call does not wait for it.
        EmitValueLambda task = new EmitValueLambda(this, event, null, 7);
        BooleanFlowFactory.launch(
                this.scope,
                null,
                null,
                task,
                3);
    }
}
