/*
 * Continuation that re-enters SafeApiCaller.execute after a suspension, handing the resumed value
 * over through result.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallback extends ContinuationImpl {
    public int label;
    public final SafeApiCaller this$0;
    public Object result;

    public SuspendCallback(SafeApiCaller safeApiCaller, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = safeApiCaller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label before calling execute again marks this call as a
        // resumption of this same continuation.
        this.label |= 0x80000000;
        Object outcome = this.this$0.execute(this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // A finished outcome is wrapped in Result, while the suspension marker is returned
        // unchanged.
        return new Result(outcome);
    }
}
