/*
 * Makes a view pulse in size while it is visible. When its visibility becomes VISIBLE it builds a
 * looping grow-and-shrink animation, and when it is hidden or leaves its window it cancels that
 * animation. The running set is kept in one field so that each new start and each teardown can
 * cancel the previous loop. Two small listeners hold the loop together: one restarts the set when
 * it ends, and the other removes the listeners on cancel so the loop stops.
 */
package com.cyrirel.words.ui.sections.main.lessons

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import androidx.core.view.animation.PathInterpolatorCompat
import com.cyrirel.words.utils.view.ViewUtils

class StartImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Holds the last started set and is not cleared on cancel, so a later cancel only cancels a
     * set that has already stopped.
     */
    private var animator: Animator? = null

    private fun startPulse() {
        // Cancelling first stops an older loop from running alongside the new one when VISIBLE is
        // reported more than once.
        cancelPulse()
        val interpolator: Interpolator = PathInterpolatorCompat.create(0.25f, 0.1f, 0.25f, 1f)
        fun applyScale(valueAnimator: ValueAnimator) {
            val s = valueAnimator.animatedValue as Float
            ViewUtils.setScale(this, s)
        }
        val set = AnimatorSet()
        // No target object is given, so the scale is applied only through the update listener. The
        // scale goes from 1 to 1.4 over 1000 ms and back over the next 1000 ms, a 2-second cycle.
        val firstAnimator = ObjectAnimator.ofFloat(1f, 1.4f).apply {
            duration = 1000
            this.interpolator = interpolator
            this.addUpdateListener(::applyScale)
        }
        val secondAnimator = ObjectAnimator.ofFloat(1.4f, 1f).apply {
            duration = 1000
            this.interpolator = interpolator
            this.addUpdateListener(::applyScale)
        }
        set.playSequentially(firstAnimator, secondAnimator)
        // The set restarts itself when it ends, so the pulse loops until it is cancelled.
        set.addListener(RestartOnEndListener(set))
        // Cancelling an animator also reports onAnimationEnd after onAnimationCancel. Without this
        // listener removing the restart listener, the set would start again right after being
        // cancelled.
        set.addListener(ResetOnCancelListener(set))
        set.start()
        animator = set
    }

    private fun cancelPulse() {
        animator?.cancel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelPulse()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // This callback also fires for ancestor views, and visibility is that of changedView.
        if (visibility == VISIBLE) {
            startPulse()
        } else {
            cancelPulse()
        }
    }

    private class RestartOnEndListener(private val set: AnimatorSet) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {
            set.start()
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationStart(animator: Animator) {
        }
    }

    private class ResetOnCancelListener(private val set: AnimatorSet) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {
        }

        override fun onAnimationCancel(animator: Animator) {
            set.removeAllListeners()
        }

        override fun onAnimationStart(animator: Animator) {
        }
    }
}
