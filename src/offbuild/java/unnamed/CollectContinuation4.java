/*
 * A continuation for a suspending FlowOperator.collect call. When resumed, it stores the value it
 * was resumed with and calls collect again, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowOperator flow;

    public CollectContinuation4(FlowOperator flowOperator, SuspendContinuation continuation) {
        super(continuation);
        this.flow = flowOperator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its low bits. For example, a label of 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
