/*
 * Animator listener that, depending on the constructor used, hides or shows a View (mode 0),
 * updates a dz5 after its animator z ends (mode 1), or records the running animator on a yh6 (mode
 * 2). Every callback switches on mode, and a mode with no branch of its own falls to the default
 * case. Only mode 1 changes canceled, setting it on cancel and clearing it at end; modes 0 and 2
 * just read the value their constructor stored.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimationStateListener extends AnimatorListenerAdapter {
    public final int mode;

    public final Object target;

    public AnimationStateListener(final dz5 target) {
        this.mode = 1;

        this.target = target;
    }

    public boolean canceled;

    @Override
    public void onAnimationCancel(final Animator animation) {
        switch (this.mode) {
            default: {
                super.onAnimationCancel(animation);
                return;
            }
            case 1: {
                // Remembers the cancel so the onAnimationEnd that follows skips its state update.
                this.canceled = true;
            }
        }
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        switch (this.mode) {
            // Only mode 2 reaches here: r goes back to 0 and the animator stored at start is
            // cleared.
            default: {
                final yh6 owner = (yh6)this.target;
                owner.r = 0;
                owner.m = null;
                return;
            }
            case 1: {
                final dz5 scroller = (dz5)this.target;
                if (this.canceled) {
                    this.canceled = false;
                }
                else if((float)scroller.z.getAnimatedValue() == 0.0F) {
                    scroller.A = 0;
                    scroller.d(0);
                }
                else {
                    scroller.A = 2;
                    scroller.s.invalidate();
                }
                return;
            }
            case 0: {
                // Mode 0: a false flag sets the view INVISIBLE (4); a true flag leaves its
                // visibility as it is.
                if (!this.canceled) {
                    ((View)this.target).setVisibility(4);
                }
            }
        }
    }

    @Override
    public void onAnimationStart(final Animator animation) {
        switch (this.mode) {
            default: {
                super.onAnimationStart(animation);
                return;
            }
            case 2: {
                final yh6 owner = (yh6)this.target;
                owner.s.a(0, this.canceled);
                owner.r = 2;
                owner.m = animation;
                return;
            }
            case 0: {
                // Mode 0 with the flag true makes the view VISIBLE (0) as the animation starts.
                if (this.canceled) {
                    ((View)this.target).setVisibility(0);
                }
            }
        }
    }

    public AnimationStateListener(final View target,final boolean canceled) {
        this.mode = 0;

        this.canceled = canceled;
        this.target = target;
    }

    public AnimationStateListener(final yh6 target,final boolean canceled) {
        this.mode = 2;

        this.target = target;
        this.canceled = canceled;
    }
}
