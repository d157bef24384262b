/*
 * Keeps the saved locals, resume result and label for a suspending handleResult call on
 * AssessmentProgressViewModel. On resume it stores the result, flags the label, and re-enters
 * handleResult with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
    public Object savedA;
    public PaywallSubscriptionProduct savedB;
    public ProgressEntry savedC;
    public Object savedD;
    public Object result;

    public int label;
    public final AssessmentProgressViewModel owner;

    public SuspendStateMachine(final AssessmentProgressViewModel owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of the label so the owner knows it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Whatever handleResult returns, including a further suspension, goes straight back to the
        // caller.
        return this.owner.handleResult(null, this);
    }
}
