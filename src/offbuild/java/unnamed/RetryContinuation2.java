/*
 * Saved state for a suspended SubsViewModel.handleAction call: the L$ and Z$0 fields keep values
 * across suspension points and label records the step. On resumption invokeSuspend stores the
 * outcome in result and calls handleAction again with null and this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RetryContinuation2 extends ContinuationImpl {
   public Object result;
   public int label;
   public SubsAction L$0;
   public Object L$1;
   public RecordEntry L$2;
   public String L$3;
   public String L$4;
   public Object L$5;
   public RecordEntryStatus L$6;
   public String L$7;
   public boolean Z$0;

   public final SubsViewModel this$0;

   public RetryContinuation2(SubsViewModel viewModel, Continuation completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      // The sign bit marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.this$0.handleAction(null, this);
   }
}
