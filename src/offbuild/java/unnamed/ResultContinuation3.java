/*
 * Resumes a suspended SyncRepository.refreshAll call: the value it is resumed with is stored in
 * result, then refreshAll is entered again with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SyncRepository owner;

    public ResultContinuation3(SyncRepository syncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this entry as a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object refreshAll = this.owner.refreshAll(this);
        // The suspended marker is returned as is; only a finished value is wrapped in Result.
        if (refreshAll == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return refreshAll;
        }
        return new Result(refreshAll);
    }
}
