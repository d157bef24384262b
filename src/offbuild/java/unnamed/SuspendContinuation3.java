/*
 * Keeps loadSubscriptionDetails's locals and label across suspensions. invokeSuspend saves the
 * result and sets label's sign bit, which the function can test to tell a resume from a fresh
 * call. It then re-enters the function.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
   public StateHolder holder;
   public String firstText;
   public String secondText;
   public Object result;
   public int label;
   public final CancelSubscriptionViewModel owner;

   public SuspendContinuation3(CancelSubscriptionViewModel var1, ContinuationImpl var2) {
      super(var2);
      this.owner = var1;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadSubscriptionDetails(this);
   }
}
