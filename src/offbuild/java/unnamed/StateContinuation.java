/*
 * Continuation for wjh.d. invokeSuspend stores the resumed value in result, ORs the sign bit into
 * label, then calls d again with this same object and returns what d returns.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final wjh this$0;

    public StateContinuation(wjh owner, ContinuationImpl completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.d(this);
    }
}
