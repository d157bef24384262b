package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation6 extends ContinuationImpl {
    public Object result;
    public int resumeCallCounter;
    public final FlowCollectorWrapper repoObserverAdapter;

    public EmitContinuation6(FlowCollectorWrapper flowCollectorWrapper, Continuation continuation) {
        super(continuation);
        this.repoObserverAdapter = flowCollectorWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeCallCounter |= Integer.MIN_VALUE;
        return this.repoObserverAdapter.emit(null, this);
    }
}
