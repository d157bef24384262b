/*
 * Holds the state of a suspended emit call on DispatchingCollector: the resumed result, the state
 * label, and the argument, flow and index saved across the suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public Object savedArgument;
    public FlowTarget savedFlow;
    public int savedIndex;
    public final DispatchingCollector source;

    public EmitContinuation2(DispatchingCollector source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label flags the call as a resume, before emit is re-entered with
        // a null argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
