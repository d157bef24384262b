/*
 * Keeps suspension state for PaywallConfigFetcher.fetchPaywall. On resume it stores the result,
 * sets the sign bit of label and re-enters fetchPaywall with null as the first argument and this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation wrapper enabling resumption after suspension.
 */
public final class RunContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PaywallConfigFetcher owner;

    public RunContinuation(PaywallConfigFetcher owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, and the lower bits of label keep the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchPaywall(null, this);
    }
}
