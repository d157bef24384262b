/*
 * Resumes a suspended owner.execute call. It stores the resume value in result, sets the sign bit
 * of state while keeping its lower bits, and then calls execute again with a null first argument
 * and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final CallOwner owner;

   public SuspendCallContinuation(CallOwner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}
