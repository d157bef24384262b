/*
 * Continuation frame for EffectCollector.toggleFlag that keeps a saved flag and a state holder
 * across suspension. On resume it stores the result, sets the sign bit of labelBits and calls
 * toggleFlag(false, this) again.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EffectCollectorContinuation extends ContinuationImpl {
   public boolean sawSuspended;
   public RouteRepository stateHolder;
   public Object result;
   public int labelBits;
   public final EffectCollector owner;

   public EffectCollectorContinuation(EffectCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   // Re-enters the suspended call with the delivered result.
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.toggleFlag(false, this);
   }
}
