/*
 * Keeps the state of a suspended collect call on a source flow, so it can carry on after resuming.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendFlowContinuation extends ContinuationImpl {
    public Object result;

    public final SourceFlow flow;
    public int label;

    public SuspendFlowContinuation(SourceFlow sourceFlow, Continuation continuation) {
        super(continuation);

        this.flow = sourceFlow;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Sets the top bit of label to flag a resumption before collect is re-entered with this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
