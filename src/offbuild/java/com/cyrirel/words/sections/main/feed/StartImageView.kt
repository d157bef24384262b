/*
 * Runs a looping pulse on a plain View: while it is visible, its scale goes from 1 to 1.4 and
 * back, each half taking 1000 ms, and every animated value goes to
 * ViewClickObservables.applyScale. onVisibilityChanged starts the loop, and any non-visible state
 * or onDetachedFromWindow cancels it through currentAnimator.
 */
package com.cyrirel.words.sections.main.feed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.animation.addListener
import ua.Interpolators
import xa.ViewClickObservables

class StartImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Holds the last started set so it can be cancelled later; it is not set back to null after
     * cancelling.
     */
    private var currentAnimator: Animator? = null


    private fun startAnimation() {
        // Cancels any running loop first, so repeated VISIBLE callbacks do not leave two sets
        // writing the scale at once.
        cancelAnimation()

        val action: (ValueAnimator) -> Unit = {
            val scale = it.animatedValue as Float
            ViewClickObservables.applyScale(this, scale)
        }

        val scaleUp = ValueAnimator.ofFloat(1f, 1.4f).apply {
            duration = 1000
            interpolator = Interpolators.create()
            addUpdateListener(action)
        }

        val scaleDown = ValueAnimator.ofFloat(1.4f, 1f).apply {
            duration = 1000
            interpolator = Interpolators.create()
            addUpdateListener(action)

        }
        val animator = AnimatorSet().apply {
            playSequentially(scaleUp, scaleDown)
            // Restart on end so the pulse loops until cancelled
            addListener(
                onEnd = {
                    this.start()
                }
            )
            // Removing every listener on cancel also drops the restart listener above, so a
            // cancelled set does not start itself again.
            addListener(
                onCancel = {
                    this.removeAllListeners()
                }
            )
        }
        animator.start()
        currentAnimator = animator
    }

    private fun cancelAnimation() {
        currentAnimator?.cancel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimation()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE) {
           startAnimation()
        } else {
            cancelAnimation()
        }
    }
}
