/*
 * Continuation for LessonViewModel2.updateLoading. When resumed, it stores the result, sets the
 * sign bit of label, and calls updateLoading(false) again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {
    public boolean flag;
    public Object result;
    public int label;
    public final LessonViewModel2 viewModel;

    public SuspendContinuation4(LessonViewModel2 viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.updateLoading(false, (ContinuationImpl) this);
    }
}
