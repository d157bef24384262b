/*
 * Callback that resumes the held BaseViewModel and returns Unit, ignoring its argument. The index
 * chosen at construction picks the signal: 0 and 1 both resume with SuccessSignal and any other
 * value with FailureSignal, so ContinuationCallback(vm, 2) reports failure.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContinuationCallback implements Function1 {
   public final int index;
   public final BaseViewModel continuation;

   public ContinuationCallback(BaseViewModel continuation, int index) {
      this.index = index;
      this.continuation = continuation;
   }

   @Override
   public final Object invoke(Object cause) {
      switch (this.index) {
         case 0:
            BaseViewModel firstTarget = this.continuation;
            SuccessSignal firstSignal = SuccessSignal.INSTANCE;
            firstTarget.resume(firstSignal);
            return Unit.INSTANCE;
         case 1:
            BaseViewModel secondTarget = this.continuation;
            SuccessSignal secondSignal = SuccessSignal.INSTANCE;
            secondTarget.resume(secondSignal);
            return Unit.INSTANCE;
         default:
            this.continuation.resume(FailureSignal.INSTANCE);
            return Unit.INSTANCE;
      }
   }
}
