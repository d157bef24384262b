/*
 * Holds the suspended state of FlowOperator.collect: the resume result and a label word.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation5 extends ContinuationImpl {
    public final FlowOperator collector;
    public Object result;
    public int stateBits;

    public CollectContinuation5(FlowOperator collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        // Marks a resumption by setting the top bit of stateBits, then re-enters collect with a
        // null value and this continuation.
        return this.collector.collect((Object) null, this);
    }
}
