/*
 * Continuation for a call to ResultProducer.produce whose result is boxed. On resume it sets the
 * sign bit of label and re-enters produce. A suspension marker is passed through unchanged, and
 * any other value is wrapped in a ResultBox.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultWrappingContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final ResultProducer owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object produced = this.owner.produce(this);
        // The marker must be checked before wrapping, since a boxed marker would no longer be
        // recognized as a suspension.
        if (produced == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return produced;
        }
        return new ResultBox(produced);
    }

    public ResultWrappingContinuation(ResultProducer owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
