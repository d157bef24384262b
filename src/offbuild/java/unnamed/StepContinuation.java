/*
 * Coroutine frame for DailyGoalViewModel.refreshGoal, with a StepState field alongside the resume
 * result and label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StepContinuation extends ContinuationImpl {
   public StepState pendingStep;
   public Object result;
   public int label;
   public final DailyGoalViewModel viewModel;


   public StepContinuation(DailyGoalViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on label lets refreshGoal tell this resumed frame from a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.refreshGoal(this);
   }
}
