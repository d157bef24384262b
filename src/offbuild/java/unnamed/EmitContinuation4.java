/*
 * Holds the suspended state of one owner.emit call. On resumption it saves the result, sets
 * label's top bit and re-enters emit with a null value and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowMapper owner;

    public EmitContinuation4(FlowMapper flowMapper, SuspendContinuation continuation) {
        super(continuation);
        owner = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
