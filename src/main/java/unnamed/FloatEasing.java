package unnamed;

import android.view.animation.OvershootInterpolator;

import androidx.compose.animation.core.Easing;

public final class FloatEasing implements Easing {
    public final int type;

    public FloatEasing(int i) {
        this.type = i;
    }

    @Override // androidx.compose.animation.core.Easing
    public final float transform(float f) {
        switch (this.type) {
            case 0:
                // For example, f = 0.5 gives 1 - 0.25 = 0.75.
                return 1.0f - ((1.0f - f) * (1.0f - f));
            case 1:
                // Bounce-out curve
                if (f < 0.36363637f) {
                    return 7.5625f * f * f;
                }
                if (f < 0.72727275f) {
                    float f3 = f - 0.54545456f;
                    return (7.5625f * f3 * f3) + 0.75f;
                }
                if (f < 0.90909094f) {
                    float f4 = f - 0.8181818f;
                    return (7.5625f * f4 * f4) + 0.9375f;
                }
                // The last arc lands exactly on 1: at f = 1, 7.5625 * 0.04545^2 + 0.984375 = 1.0.
                float f5 = f - 0.95454544f;
                return (7.5625f * f5 * f5) + 0.984375f;
            default:
                return new OvershootInterpolator(1.5f).getInterpolation(f);
        }
    }
}
