/*
 * Lifecycle contract for a camera feed: start with a source, context and listener, report size and
 * sensor rotation, stop, and release.
 */
package unnamed;

import android.content.Context;

public interface CameraCallbacks {
    void onSizeChanged(int width, int height, int sensorRotation);

    void release();

    void start(livekit.org.webrtc.p source, Context context, CallbackListener listener);

    void stop();
}
