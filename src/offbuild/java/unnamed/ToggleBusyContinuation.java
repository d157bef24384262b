package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ToggleBusyContinuation extends ContinuationImpl {
    public boolean flag;
    public Object result;
    public int label;
    public final MainViewModel owner;

    public ToggleBusyContinuation(MainViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-entry always passes false; the sign bit on label marks it as a resume.
        return owner.toggleBusy(false, this);
    }
}
