/*
 * Continuation frame for SuspendingTask.execute. It stores the resumed result next to its label,
 * and each resume re-enters execute with this same frame so the state machine continues from where
 * it paused.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendingTask owner;

    public SuspendWrapper2(SuspendingTask owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the state machine as resumed before re-entering it
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
