/*
 * Stores the kf7 and ft4 passed in and starts an empty HashMap; the AlignmentConstants argument is
 * not kept.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {
   public static final String d = vea.o("DelayedWorkTracker");
   public final kf7 a;
   public final ft4 b;
   public final HashMap c;

   public DelayedWorkTracker(kf7 scheduler, ft4 clock, AlignmentConstants constants) {
      this.a = scheduler;
      this.b = clock;
      this.c = new HashMap();
   }
}
