/*
 * Keeps the suspended state of a cj9.emit call. When resumed, it stores the result, sets label's
 * sign bit as the resume mark, and calls emit again with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowCollectorContinuationTwo extends ContinuationImpl {
    public Object result;
    public int label;
    public final cj9 collector;

    public FlowCollectorContinuationTwo(cj9 collector, Continuation continuation) {
        this.collector = collector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
