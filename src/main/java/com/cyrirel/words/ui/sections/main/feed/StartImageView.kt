/*
 * A view that pulses its scale from 1 up to 1.4 and back over two seconds, looping while it is
 * visible. Visibility changes start or cancel the pulse, and detaching cancels it. startPulse
 * cancels any running set first, so only one loop runs at a time. RestartListener makes the set
 * loop by restarting it on each end. A cancelled Animator also reports onAnimationEnd, so
 * ClearListenersListener clears the listeners on cancel to stop that end from restarting the set.
 */
package com.cyrirel.words.ui.sections.main.feed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.cyrirel.words.utils.view.setScale

import kotlin.jvm.JvmOverloads

import interpolation.Interpolators

class StartImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Holds the current pulse set so cancelPulse can reach it; after a cancel it still points to
     * the stopped set.
     */
    private var animator: Animator? = null

    private fun startPulse() {
        cancelPulse()
    
        // Both halves pass animatedValue to setScale; ofFloat with no target object only produces
        // values and changes nothing by itself.
        val updateListener = { animation: ValueAnimator ->
            val floatValue = animation.animatedValue as Float
            setScale(floatValue)
        }
    
        // Grows and shrinks the view, restarting on end until cancelled
        animator = AnimatorSet()
                .apply {
                    playSequentially(
                            ObjectAnimator.ofFloat(1f, 1.4f).apply {
                                duration = 1000
                                interpolator = Interpolators.defaultInterpolator()
                                addUpdateListener { updateListener(it) }
                            },
                            ObjectAnimator.ofFloat(1.4f, 1f).apply {
                                duration = 1000
                                interpolator = Interpolators.defaultInterpolator()
                                addUpdateListener { updateListener(it) }
                            })
            
                    // Restarts the set after each full grow-and-shrink cycle.
                    addListener(RestartListener(this))
                    // Clears both listeners on cancel, so the end event that follows does not
                    // trigger a restart.
                    addListener(ClearListenersListener(this))
                    start()
                }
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
        if (visibility == View.VISIBLE) {
            startPulse()
        } else {
            cancelPulse()
        }
    }
}
