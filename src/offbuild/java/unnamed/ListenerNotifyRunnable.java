/*
 * Delivers one float, captured at construction, to every listener of the source's registry when
 * run. Kind 0 calls onValueChanged and any other kind calls onValueSet. Each listener receives the
 * registry's getInstance result together with the value.
 */
package unnamed;

import java.util.Iterator;

public final class ListenerNotifyRunnable implements Runnable {
   public final int kind;
   public final ListenerHolder source;
   public final float value;

   public ListenerNotifyRunnable(ListenerHolder source, float value, int kind) {
      this.kind = kind;
      this.source = source;
      this.value = value;
   }

   @Override
   public final void run() {
      // Any nonzero kind, negative values included, takes this branch.
      if (this.kind != 0) {
         ListenerRegistry2 registry = this.source.registry;
         float value = this.value;
         Iterator iterator = registry.getListeners().iterator();

         while (iterator.hasNext()) {
            ((u5)iterator.next()).onValueSet(registry.getInstance(), value);
         }
      } else {
         ListenerRegistry2 registry = this.source.registry;
         float value = this.value;
         Iterator iterator = registry.getListeners().iterator();

         while (iterator.hasNext()) {
            ((u5)iterator.next()).onValueChanged(registry.getInstance(), value);
         }
      }
   }
}
