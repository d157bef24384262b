/*
 * Suspension frame for MainViewModel.handleEvent, holding a Session, an event, the last result and
 * a label across resumptions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation3 extends ContinuationImpl {
    public Session stateHolder;
    public Object event;
    public Object result;
    public int label;
    public final MainViewModel viewModel;

    public LoadContinuation3(MainViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // On resumption the result is stored and label's sign bit is set before handleEvent is
        // re-entered with a null event and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.handleEvent(null, this);
    }
}
