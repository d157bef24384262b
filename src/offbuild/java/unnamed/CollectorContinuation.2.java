/*
 * Resumes DispatchingCollector.deliverResult after a suspension. invokeSuspend saves the value it
 * was resumed with and sets the sign bit of label to mark a resumed call. It then re-enters
 * deliverResult with a null first argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation wrapper enabling resumption after suspension.
 */
public final class CollectorContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DispatchingCollector owner;

    public CollectorContinuation(DispatchingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.deliverResult(null, this);
    }
}
