/*
 * Coroutine frame for StateViewModel.loadState, keeping the resume result and label across
 * suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultContinuation5 extends ContinuationImpl {
   public Object result;
   public int label;
   public final StateViewModel viewModel;


   public ResultContinuation5(StateViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on label lets loadState tell this resumed frame from a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.loadState(this);
   }
}
