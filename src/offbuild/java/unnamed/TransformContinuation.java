/*
 * Carries the suspended state of owner.run. Resuming stores the result, sets label's top bit and
 * re-enters run with 0 and this object. The fields current, index and count start as null, 0 and 0
 * and are kept on this object between resumptions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StepRunner owner;
    public StepRunner current;
    public int index = 0;
    public int count = 0;

    public TransformContinuation(StepRunner stepRunner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = stepRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.run(0, this);
    }
}
