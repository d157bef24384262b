/*
 * Coroutine continuation for WizardViewModel.onResumeClicked. On resume it stores the incoming
 * value, sets label's sign bit and calls onResumeClicked with null and itself. It returns that
 * call's result unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation5 extends ContinuationImpl {
    public final WizardViewModel owner;
    public Object result;
    public int label;

    public ResumeContinuation5(WizardViewModel wizardViewModel, Continuation continuation) {
        super(continuation);
        this.owner = wizardViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.onResumeClicked(null, this);
    }
}
