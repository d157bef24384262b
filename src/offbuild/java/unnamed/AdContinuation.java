/*
 * Keeps suspension state for AdTrackingController.dispatchEvent, holding the input, extra, product
 * and config values across suspension. On resume it stores the result, sets the sign bit of
 * labelBits and calls dispatchEvent again with this continuation and null.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation wrapper enabling resumption after suspension.
 */
public final class AdContinuation extends ContinuationImpl {
    public Object input;
    public int labelBits;
    public final AdTrackingController adOwner;

    public Object extra;
    public Object result;
    public PaywallSubscriptionProduct stateOwner;
    public CamelOtV1ConfigVm continuationState;

    public AdContinuation(AdTrackingController adOwner, Continuation completion) {
        super(completion);
        this.adOwner = adOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, and the lower bits of labelBits keep the resume point.
        this.labelBits |= Integer.MIN_VALUE;
        return this.adOwner.dispatchEvent(this, null);
    }
}
