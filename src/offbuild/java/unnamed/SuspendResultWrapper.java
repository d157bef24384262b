/*
 * Continuation for DeviceInfoCollector.collectAndSend: on resume it records the result, sets the
 * sign bit of label, and calls collectAndSend again with itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultWrapper extends ContinuationImpl
{
    public VisitorApi collector;
    public final DeviceInfoCollector owner;
    public Object result;
    public int label;

    public SuspendResultWrapper(final DeviceInfoCollector owner, final ContinuationImpl continuation2) {
        this.owner = owner;
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        final Object collectAndSend = this.owner.collectAndSend(this);
        // The suspension marker is returned as is so the caller stays suspended; any other value
        // is wrapped in a new h7g before returning.
        if (collectAndSend == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collectAndSend;
        }
        return new h7g(collectAndSend);
    }
}
