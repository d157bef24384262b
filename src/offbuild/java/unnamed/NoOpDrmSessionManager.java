package unnamed;

import android.os.Looper;

public final class NoOpDrmSessionManager implements tc5 {
   @Override
   public final nc5 a(pc5 events, ov6 format) {
      nc5 session;
      if (format.t == null) {
         session = null;
      } else {
         session = new yhl(new mc5(6001, new o8k()));
      }

      return session;
   }

   @Override
   public final int d(ov6 format) {
      return format.t != null ? 1 : 0;
   }

   @Override
   public final void c(Looper looper, uyd player) {
   }
}
