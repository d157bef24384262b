/*
 * Invokes the public callback field on each onEvent call. The constructor does not set callback,
 * so it must be assigned before the first event or onEvent throws NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CallbackBroadcastReceiver extends ReceiverBase {
   public Function0 callback;

   @Override
   public final void onEvent() {
      this.callback.invoke();
   }

   public CallbackBroadcastReceiver(d8c owner) {
      super(owner);
   }
}
