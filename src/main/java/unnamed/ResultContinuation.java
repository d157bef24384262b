/*
 * Suspension frame for SpeakingLessonApi.fetchLessonInfo that keeps its state label, last result
 * and startTime between suspensions. On resume it re-enters fetchLessonInfo, passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public int label;
    public final SpeakingLessonApi owner;
    public Object result;
    public long startTime;

    public ResultContinuation(SpeakingLessonApi speakingLessonApi, ContinuationImpl completion) {
        super(completion);
        this.owner = speakingLessonApi;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit marks this call as a resume, separate from the state number held in
        // the lower bits.
        this.label |= 0x80000000;
        return this.owner.fetchLessonInfo(0L, this);
    }
}
