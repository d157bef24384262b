package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    public final SuspendingOperation owner;
    public Object result;

    public int state;
    public boolean resumed;

    public ResumeContinuation2(final SuspendingOperation owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of the state so the owner knows it is being resumed.
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
