/*
 * Animator listener with two modes chosen by the constructor. In mode 0 it attaches itself to an
 * AnimatorSet and only records whether the set is running or finished. In mode 1 it reports the
 * start and end of a show or hide animation to an AnimatedVisibility's callback and keeps that
 * object's animation state and current animator up to date. It skips the end report when the
 * animation was canceled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    // 0: tracks the running state of an AnimatorSet, 1: drives an AnimatedVisibility
    public final int mType;
    public final Object mAnimatedVisibility;
    // For type 0: true once the set has ended or been canceled
    public boolean mVisible;
    // For type 0: true while the set is running
    public boolean mCanceled;

    public VisibilityAnimatorListener(AnimatorSet animatorSet) {
        this.mType = 0;
        this.mCanceled = false;
        this.mVisible = false;
        this.mAnimatedVisibility = animatorSet;
        animatorSet.addListener(this);
    }

    /**
     * Unlike the AnimatorSet form, this constructor does not register the listener, so the caller
     * must add it to the animator. Here mVisible holds the target visibility that is reported to
     * the callback.
     */
    public VisibilityAnimatorListener(AnimatedVisibility animatedVisibility, boolean visible) {
        this.mType = 1;
        this.mAnimatedVisibility = animatedVisibility;
        this.mVisible = visible;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.mType) {
            case 0:
                this.mCanceled = false;
                this.mVisible = true;
                return;
            default:
                // Android calls onAnimationCancel before onAnimationEnd, so setting this flag here
                // stops the end handler from reporting a visibility change.
                this.mCanceled = true;
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mType) {
            case 0:
                this.mCanceled = false;
                this.mVisible = true;
                return;
            default: {
                AnimatedVisibility animatedVisibility = (AnimatedVisibility) this.mAnimatedVisibility;
                // The state and the current animator are cleared on every end, canceled or not, so
                // the owner is never left holding a finished animator.
                animatedVisibility.mAnimationState = 0;
                animatedVisibility.mCurrentAnimator = null;
                if (!this.mCanceled) {
                    // With mVisible true the callback receives 8 and true; with mVisible false it
                    // receives 4 and false.
                    animatedVisibility.mCallback.onVisibilityChanged(this.mVisible ? 8 : 4, this.mVisible);
                }
                return;
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animator animatorSet) {
        switch (this.mType) {
            case 0:
                // A repeat is treated like a fresh start, and the set is marked as running again.
                this.mCanceled = true;
                this.mVisible = false;
                return;
            default:
                super.onAnimationRepeat(animatorSet);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.mType) {
            case 0:
                this.mCanceled = true;
                this.mVisible = false;
                return;
            default: {
                AnimatedVisibility animatedVisibility = (AnimatedVisibility) this.mAnimatedVisibility;
                // The callback is told 0 and the target visibility before the state becomes 1 and
                // the animator is stored.
                animatedVisibility.mCallback.onVisibilityChanged(0, this.mVisible);
                animatedVisibility.mAnimationState = 1;
                animatedVisibility.mCurrentAnimator = animator;
                // Clears a cancel left over from an earlier run, so that this run's end is
                // reported.
                this.mCanceled = false;
                return;
            }
        }
    }
}
