/*
 * Stateless singleton that passes a focus direction and its forward flag straight to
 * SoundEffectConstants and returns the sound effect constant it picks.
 */
package unnamed;

import android.view.SoundEffectConstants;

public final class SoundEffectHelper {
    public static final SoundEffectHelper INSTANCE = new SoundEffectHelper();

    public final int soundEffectForFocusDirection(
            int direction,
            boolean forwardDirection
    ) {
        return SoundEffectConstants.getConstantForFocusDirection(direction, forwardDirection);
    }
}
