/*
 * Resumes a suspended requestThumbnails call on the owner. It stores the resume value in result,
 * sets the sign bit of state and then calls requestThumbnails again with itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final PlayerRequests owner;

   public SuspendResumeContinuation(PlayerRequests owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      Object outcome = this.owner.requestThumbnails(this);
      // COROUTINE_SUSPENDED is returned unchanged so that the caller stays suspended; any other
      // outcome is wrapped in a new h7g.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new h7g(outcome);
   }
}
