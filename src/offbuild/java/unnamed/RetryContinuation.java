/*
 * Coroutine continuation that resumes ProgressViewModel.retry with the delivered result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProgressViewModel owner;

    public RetryContinuation(ProgressViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, which the standard Kotlin state-machine pattern uses to
        // recognise a resumed call. The lower bits keep the state number.
        this.label |= Integer.MIN_VALUE;
        return this.owner.retry(null, this);
    }
}
