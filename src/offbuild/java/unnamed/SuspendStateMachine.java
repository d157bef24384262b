package unnamed;

public final class SuspendStateMachine extends hw3 {
    public Object savedA;
    public PaywallSubscriptionProduct savedB;
    public ProgressEntry savedC;
    public Object savedD;
    public Object result;

    public int label;
    public final AssessmentProgressViewModel owner;

    public SuspendStateMachine(final AssessmentProgressViewModel owner, final hw3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of the label so the owner knows it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleResult(null, this);
    }
}
