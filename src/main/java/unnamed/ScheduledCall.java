/*
 * Stores the arguments of one dispatch call so the call can run later as a Runnable. The
 * constructor keeps them in final fields, and run passes them unchanged, in the same order, to the
 * target's dispatch method.
 */
package unnamed;

import android.os.Bundle;

public final class ScheduledCall implements Runnable {
   public final ScheduledTarget target;
   public final String tag;
   public final String name;
   public final long startMillis;
   public final Bundle extras;
   public final boolean explicit;
   public final boolean replace;
   public final boolean force;
   public final long endMillis;

   public ScheduledCall(ScheduledTarget target, String name, String tag, long startMillis, long endMillis, Bundle extras, boolean explicit, boolean replace, boolean force) {
      this.name = name;
      this.tag = tag;
      this.startMillis = startMillis;
      this.endMillis = endMillis;
      this.extras = extras;
      this.explicit = explicit;
      this.replace = replace;
      this.force = force;
      this.target = target;
   }

   @Override
   public final void run() {
      boolean replace = this.replace;
      boolean force = this.force;
      // Each run dispatches again with the same values, and nothing marks the call as done, so
      // running it twice dispatches twice.
      this.target.dispatch(this.name, this.tag, this.startMillis, this.endMillis, this.extras, this.explicit, replace, force);
   }
}
