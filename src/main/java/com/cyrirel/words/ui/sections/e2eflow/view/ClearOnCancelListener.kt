/*
 * When the given AnimatorSet is cancelled, this removes every listener from it, including other
 * callbacks on that set. Start, repeat and end do nothing.
 */
package com.cyrirel.words.ui.sections.e2eflow.view

import android.animation.Animator
import android.animation.AnimatorSet

class ClearOnCancelListener constructor(private val set: AnimatorSet) :
    Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {}
    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationCancel(animator: Animator) {
        set.removeAllListeners()
    }
}
