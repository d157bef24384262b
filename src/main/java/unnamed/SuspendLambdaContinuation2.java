/*
 * Keeps the state of a suspended SpeakingLessonApi.fetchFeedback call between resumptions.
 * Resuming calls fetchFeedback again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaContinuation2 extends ContinuationImpl {

    public long spilledLong;
    public Object result;
    public int label;
    public final SpeakingLessonApi owner;

    public SuspendLambdaContinuation2(SpeakingLessonApi owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits, so fetchFeedback gets a marked
        // label along with the stored result.
        label |= Integer.MIN_VALUE;
        return owner.fetchFeedback(0L, null, this);
    }
}
