/*
 * FlowCollector that forwards each emitted value to an EventChannel by calling send with the
 * caller's own continuation. If send suspends, the suspension marker is passed back unchanged so
 * the caller suspends too. Otherwise emit completes with Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class FlowForwarder implements FlowCollector {
   public final EventChannel delegate;

   public FlowForwarder(EventChannelImpl delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      Object result = this.delegate.send(value, continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }

      return Unit.INSTANCE;
   }
}
