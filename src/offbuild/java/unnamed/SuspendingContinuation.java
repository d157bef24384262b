/*
 * A continuation that, when resumed, records the value, sets the sign bit of state and runs
 * delegate.execute again with itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final SuspendStep delegate;

    public SuspendingContinuation(SuspendStep delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.state |= Integer.MIN_VALUE;
        Object local = this.delegate.execute(this);
        // The suspension marker passes through unchanged, and any other result is wrapped in a new
        // Result.
        if (local == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return local;
        }
        return new Result(local);
    }
}
