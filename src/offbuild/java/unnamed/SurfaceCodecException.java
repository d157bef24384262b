/*
 * Codec error raised with a surface, built from the underlying state exception and codec info; a
 * null surface is allowed.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceCodecException extends CodecException {
    public SurfaceCodecException(IllegalStateException illegalStateException, CodecInfo codecInfo, Surface surface) {
        super(illegalStateException, codecInfo);
        System.identityHashCode(surface);
        if (surface != null) {
            surface.isValid();
        }
    }
}
