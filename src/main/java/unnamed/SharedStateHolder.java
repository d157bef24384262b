/*
 * Holds a coroutine scope plus an event stream that readers reach only through a read-only
 * SharedFlow view, named state.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class SharedStateHolder {
    public final CoroutineScope scope;
    public final MutableSharedFlow events;
    public final SharedFlow state;

    public SharedStateHolder(CoroutineScope scope, DeepLinkParser parser) {
        this.scope = scope;
        // With zero replay and zero buffer, emit waits until every current subscriber takes the
        // value, and later subscribers never see earlier events.
        this.events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.state = FlowKt.asSharedFlow(this.events);
    }
}
