/*
 * Continuation used when PlayerRequests.requestPlaylist suspends. invokeSuspend stores the result,
 * sets the top bit of label and calls requestPlaylist again with a null first argument and this
 * continuation. It returns the suspension marker unchanged and wraps any other value in h7g.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeSuspendContinuation extends ContinuationImpl {
    public final PlayerRequests owner;
    public Object result;
    public int label;

    public InvokeSuspendContinuation(PlayerRequests playerRequests, ContinuationImpl completion) {
        super(completion);
        this.owner = playerRequests;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        label |= 1 << 31;
        Object value = owner.requestPlaylist(null, this);
        return value == CoroutineSingletons.COROUTINE_SUSPENDED
                ? value
                : new h7g(value);
    }
}
