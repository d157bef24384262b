/*
 * Resumption point for ProgressUpdater.updateProgress. invokeSuspend stores the incoming result
 * and sets the top bit of label. It then calls updateProgress again with a null first argument and
 * this continuation, and returns whatever that call returns.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProgressUpdater owner;

    public SuspendContinuation5(ProgressUpdater owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.updateProgress(null, this);
    }
}
