/*
 * Continuation for FlowMapper.emit that, on resume, stores the result, sets the sign bit of label,
 * and calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation7 extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowMapper owner;

   public EmitContinuation7(FlowMapper owner, CoroutineFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
