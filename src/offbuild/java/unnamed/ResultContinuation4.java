/*
 * Continuation for a suspend call: invokeSuspend stores the resumed result, sets the sign bit of
 * label, and re-enters GestureSuspendCalls.run with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation4 extends ContinuationImpl
{
    public GestureDensityScope flow;
    public Object result;
    public int label;

    public ResultContinuation4(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return GestureSuspendCalls.run(null, this);
    }
}
