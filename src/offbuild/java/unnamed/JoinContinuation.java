/*
 * Holds the state of a suspended dispatchPurchase call on PaywallPurchaseHandler. On resume it
 * records the result, sets the sign bit of label, and re-enters dispatchPurchase with a null
 * argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JoinContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PaywallPurchaseHandler owner;

    public JoinContinuation(PaywallPurchaseHandler owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatchPurchase(null, this);
    }
}
