/*
 * Continuation that lets refreshSource on its owner suspend and later resume, keeping the resumed
 * result and a label for the step reached.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public final class SuspendResumeContinuation2 extends ContinuationImpl {

    @NotNull
    public final AnswerStateCollector owner;
    public Object result;
    public int label;

    public SuspendResumeContinuation2(@NotNull AnswerStateCollector owner, @NotNull Continuation continuation) {

        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object param) {

        this.result = param;
        // The top bit is set on label while the lower bits keep the step; refreshSource is then
        // called again with a null argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshSource((MovingAverage) null, this);
    }
}
