/*
 * A continuation that, when resumed, records the value, flags its state and calls flow.collect
 * again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation2 extends ContinuationImpl {
    public Object result;
    public int state;
    public final Flow2 flow;

    public CollectContinuation2(Flow2 flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // Sets only the sign bit and keeps the lower bits of state.
        this.state |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
