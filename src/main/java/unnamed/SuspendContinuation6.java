/*
 * Continuation state for a suspending call on the view model: resuming stores the result, marks
 * the label and re-enters awaitSpeechSettle with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final AiTutorViewModel owner;

    public SuspendContinuation6(AiTutorViewModel aiTutorViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = aiTutorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit tells the re-entered method that it is resuming rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitSpeechSettle(this);
    }
}
