/*
 * Holds the suspended state of VideoPlayerViewModel.resetState for Kotlin coroutines: on resume,
 * invokeSuspend stores the result, sets label's sign bit and calls resetState again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResetStateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final VideoPlayerViewModel viewModel;

    public ResetStateContinuation(VideoPlayerViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.resetState(this);
    }
}
