/*
 * Coroutine frame for the suspending feedback fetch on AiTutorRemoteSource, keeping the resume
 * result and the state label between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayContinuation extends ContinuationImpl {
   public long time;
   public Object result;
   public int label;
   public final AiTutorRemoteSource source;


   public DelayContinuation(AiTutorRemoteSource source, ContinuationImpl completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit set on label lets the re-entered fetch method tell this resumed frame from a
      // fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.source.fetchFeedback(0L, this);
   }
}
