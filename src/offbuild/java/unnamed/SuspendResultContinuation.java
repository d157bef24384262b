/*
 * Resumes a suspended fetch on the config store and wraps its finished value in a Result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendResultContinuation extends BaseContinuation {
    public Object result;

    public final ConfigStore owner;
    public int label;

    public SuspendResultContinuation(ConfigStore configStore, Continuation continuation) {
        super(continuation);
        this.owner = configStore;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        Object fetched = this.owner.fetch(this);
        // The suspension marker passes through unwrapped so the caller suspends again; only a
        // finished value is wrapped.
        if (fetched == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetched;
        }
        return new Result(fetched);
    }
}
