/*
 * Maps an animation fraction to an eased value for Compose, with the curve fixed by type at
 * construction: quadratic ease-out for 0, a four-arc bounce for 1, and OvershootInterpolator for
 * any other value.
 */
package unnamed;

import android.view.animation.OvershootInterpolator;

import androidx.compose.animation.core.Easing;

public final class FloatEasing implements Easing {
    public final int type;

    public FloatEasing(int type) {
        this.type = type;
    }

    @Override // androidx.compose.animation.core.Easing
    public final float transform(float fraction) {
        switch (this.type) {
            case 0:
                // For example, fraction = 0.5 gives 1 - 0.25 = 0.75.
                return 1.0f - ((1.0f - fraction) * (1.0f - fraction));
            case 1:
                // Bounce-out curve
                if (fraction < 0.36363637f) {
                    // At fraction 0.2 this first arc gives 7.5625 × 0.04 = 0.3025.
                    return 7.5625f * fraction * fraction;
                }
                if (fraction < 0.72727275f) {
                    // Each later arc is the same parabola centred between its bounds, so it
                    // reaches 1 at both ends; at 0.72727275, shifted is 0.1818 and 7.5625 × 0.0331
                    // + 0.75 = 1.0.
                    float shifted = fraction - 0.54545456f;
                    return (7.5625f * shifted * shifted) + 0.75f;
                }
                if (fraction < 0.90909094f) {
                    float shifted = fraction - 0.8181818f;
                    return (7.5625f * shifted * shifted) + 0.9375f;
                }
                // The last arc lands exactly on 1: at fraction = 1, 7.5625 * 0.04545^2 + 0.984375 = 1.0.
                float shifted = fraction - 0.95454544f;
                return (7.5625f * shifted * shifted) + 0.984375f;
            default:
                // Tension 1.5 makes the result pass 1 before settling back to 1 at fraction 1.
                return new OvershootInterpolator(1.5f).getInterpolation(fraction);
        }
    }
}
