/*
 * Continuation for AiTutorPreferences.loadOwner: it stores the resumed result and re-enters
 * loadOwner with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public OwnerContinuation(AiTutorPreferences receiver, ContinuationImpl completion) {
        super(completion);
        this.receiver = receiver;
    }

    public final AiTutorPreferences receiver;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resumed call, following the usual Kotlin
        // continuation convention.
        this.label |= Integer.MIN_VALUE;
        return this.receiver.loadOwner(this);
    }

}
