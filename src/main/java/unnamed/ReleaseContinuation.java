/*
 * Keeps suspension state for Releaser.release. On resume it saves the result, sets the sign bit of
 * label and re-enters release with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation wrapper enabling resumption after suspension.
 */
public final class ReleaseContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final Releaser owner;

    public ReleaseContinuation(Releaser owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, and the lower bits keep the point at which release
        // resumes.
        this.label |= Integer.MIN_VALUE;
        return this.owner.release(this);
    }
}
