/*
 * An animator listener that reacts only to cancellation: it removes every listener from the given
 * AnimatorSet, itself included, and ignores every other callback.
 */
package com.cyrirel.words.ui.sections.main.feed

import android.animation.Animator
import android.animation.AnimatorSet

class ClearListenersListener(private val set: AnimatorSet) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) { }

    override fun onAnimationEnd(animator: Animator) {  }

    override fun onAnimationCancel(animator: Animator) {
        set.removeAllListeners()
    }

    override fun onAnimationStart(animator: Animator) { }
}
