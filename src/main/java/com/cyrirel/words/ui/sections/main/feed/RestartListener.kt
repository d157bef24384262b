/*
 * An animator listener that starts the given AnimatorSet again each time it ends, so the set loops
 * until something stops it; the other callbacks do nothing.
 */
package com.cyrirel.words.ui.sections.main.feed

import android.animation.Animator
import android.animation.AnimatorSet

class RestartListener(private val set: AnimatorSet): Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) { }

    override fun onAnimationEnd(animator: Animator) {
        set.start()
    }

    override fun onAnimationCancel(animator: Animator) { }

    override fun onAnimationStart(animator: Animator) { }
}
