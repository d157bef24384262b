/*
 * Forwards each ValueAnimator frame to one of two targets, chosen by which constructor built the
 * listener. Mode 0 drives a progress drawable and its state; mode 1 animates a view's top margin.
 * Both host and target are stored as Object and cast back in onAnimationUpdate according to mode,
 * so the pairing made by the constructor must hold.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class AnimatorUpdater implements ValueAnimator.AnimatorUpdateListener
{
    public final int mode;
    public final Object target;
    public final Object host;

    public AnimatorUpdater(final AnimatedProgressDrawable host, final ProgressDrawableState target) {
        this.mode = 0;
        this.host = host;
        this.target = target;
    }

    public AnimatorUpdater(final View host, final ViewGroup.MarginLayoutParams target) {
        this.mode = 1;
        this.target = target;
        this.host = host;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        // The animated value must be an Integer in the margin branch and a Float in mode 0, or the
        // unboxing cast throws.
        switch (this.mode) {
            // Mode 1 and any unlisted mode land here; editing the params in place does not
            // re-measure the view, so requestLayout is needed for the new margin to take effect.
            default: {
                ((ViewGroup.MarginLayoutParams)this.target).topMargin = (int)valueAnimator.getAnimatedValue();
                ((View)this.host).requestLayout();
                break;
            }

            case 0: {
                final float floatValue = (float)valueAnimator.getAnimatedValue();
                final AnimatedProgressDrawable drawable = (AnimatedProgressDrawable)this.host;
                final ProgressDrawableState state = (ProgressDrawableState)this.target;
                // The static preparation updates the state before applyFrame reads it, and
                // invalidateSelf then requests a redraw with the new frame.
                AnimatedProgressDrawable.prepareFrame(floatValue, state);
                drawable.applyFrame(floatValue, state, false);
                drawable.invalidateSelf();
            }
        }
    }
}
