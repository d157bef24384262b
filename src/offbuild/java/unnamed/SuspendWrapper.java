/*
 * Keeps suspension state for ConfigRepository5.loadConfigs. On resume it re-enters loadConfigs and
 * wraps a finished result in h7g.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation wrapper enabling resumption after suspension.
 */
public final class SuspendWrapper extends ContinuationImpl {
    public int label;
    public Object result;
    public final ConfigRepository5 owner;

    public SuspendWrapper(ConfigRepository5 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, and the lower bits of label keep the resume point.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.loadConfigs(this);
        // The suspended marker is returned unwrapped so that the caller still sees a suspension.
        // Only a completed outcome is wrapped; for example, outcome X becomes new h7g(X).
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        } else {
            return new h7g(outcome);
        }
    }
}
