/*
 * Saved state for a suspended AdTrackingController.fetchAd call: the ten L$ fields keep its
 * session, payload, record entry, strings and result across suspension points, and label records
 * the step. On resumption invokeSuspend stores the outcome in result and re-enters fetchAd with
 * null and this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendLambdaContinuation extends ContinuationImpl {
   public String L$0;
   public Object result;
   public int label;
   public TrackingSession L$1;
   public TrackingPayload L$2;
   public String L$3;
   public RecordEntry L$4;
   public String L$5;
   public String L$6;
   public String L$7;
   public String L$8;
   public RecordEntryResult L$9;

   public final AdTrackingController this$0;

   public SuspendLambdaContinuation(AdTrackingController controller, Continuation completion) {
      super(completion);
      this.this$0 = controller;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      // The sign bit marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.this$0.fetchAd(null, this);
   }
}
