/*
 * Continuation frame for AiTutorViewModel.reportFeedbackScreenViewed that keeps the saved
 * FeedbackContext across suspension. On resume it stores the delivered value, sets the sign bit of
 * labelBits and calls that method again with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FeedbackScreenViewedContinuation extends ContinuationImpl {
   public FeedbackContext savedContext;
   public Object result;
   public int labelBits;
   public final AiTutorViewModel owner;

   public FeedbackScreenViewedContinuation(AiTutorViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   // Re-enters the suspended call with the delivered result.
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.reportFeedbackScreenViewed(this);
   }
}
