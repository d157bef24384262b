/*
 * A DrmSessionManager that serves only clear content. A format without DRM init data gets no
 * session and crypto type none. A format with DRM init data gets a session already in an error
 * state, carrying an unsupported-scheme error, and crypto type unsupported. setPlayer does
 * nothing, so no looper or player is kept.
 */
package unnamed;

import android.os.Looper;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.PlaybackException;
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
      // Null drmInitData means the stream is unencrypted, so no session is needed and null is
      // returned.
      if (format.drmInitData == null) {
         session = null;
      } else {
         // The error session reports the failure with code ERROR_CODE_DRM_SCHEME_UNSUPPORTED,
         // wrapping an UnsupportedDrmException whose reason is REASON_UNSUPPORTED_SCHEME.
         session = new ErrorStateDrmSession(new DrmSession.DrmSessionException(new UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME), PlaybackException.ERROR_CODE_DRM_SCHEME_UNSUPPORTED));
      }

      return session;
   }

   @Override
   public final int getCryptoType(Format format) {
      // Uses the same drmInitData test as acquireSession, so the crypto type and the session
      // outcome always agree.
      return format.drmInitData != null ? C.CRYPTO_TYPE_UNSUPPORTED : C.CRYPTO_TYPE_NONE;
   }

   @Override
   public final void setPlayer(Looper looper, PlayerId player) {
   }
}
