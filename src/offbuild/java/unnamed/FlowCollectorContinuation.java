/*
 * Holds the state of a suspended ConditionalCollector.emit call, namely the result, a label and a
 * collector, and on resumption it re-enters emit with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowCollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public hi6 collector;
    public final ConditionalCollector this$0;

    public FlowCollectorContinuation(ConditionalCollector conditionalCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = conditionalCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set, leaving its lower bits unchanged, before control returns
        // to emit.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
