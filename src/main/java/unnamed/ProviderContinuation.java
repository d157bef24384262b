/*
 * Keeps the suspended state of a ProviderState.handleAction call. When resumed, it stores the
 * result, sets the sign bit of label as the resume mark, and calls handleAction again with a null
 * action and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ProviderContinuation extends ContinuationImpl {
    public ProviderAction savedAction;
    public Object result;
    public int label;
    public final ProviderState provider;

    public ProviderContinuation(ProviderState provider, Continuation continuation) {
        super(continuation);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.provider.handleAction(null, this);
    }
}
