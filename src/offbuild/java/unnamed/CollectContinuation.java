/*
 * Resumes qnj.collect after a suspension. invokeSuspend stores the resumed value, sets label's
 * sign bit to mark a resumed call, and calls collect again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final qnj this$0;

    public CollectContinuation(qnj owner, Continuation completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
