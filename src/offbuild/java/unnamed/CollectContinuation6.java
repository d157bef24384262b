/*
 * Coroutine frame for ChatFlowResult.collect, storing the resume result and label between
 * suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectContinuation6 extends ContinuationImpl {
   public Object result;
   public int label;
   public final ChatFlowResult flow;


   public CollectContinuation6(ChatFlowResult flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit lets collect recognise a resumed frame; null is passed as the
      // collector.
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
