package unnamed;

import android.os.Looper;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.ErrorStateDrmSession;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;

public final class NoOpDrmSessionManager implements DrmSessionManager {
   @Override
   public final DrmSession acquireSession(DrmSessionEventListener.EventDispatcher events, Format format) {
      DrmSession session;
      if (format.drmInitData == null) {
         session = null;
      } else {
         session = new ErrorStateDrmSession(new DrmSession.DrmSessionException(new UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME), 6001));
      }

      return session;
   }

   @Override
   public final int getCryptoType(Format format) {
      return format.drmInitData != null ? 1 : 0;
   }

   @Override
   public final void setPlayer(Looper looper, PlayerId player) {
   }
}
