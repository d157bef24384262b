/*
 * Runs the given action when the animation ends. It ignores start, repeat and cancel, though a
 * cancelled Animator still reports its end.
 */
package com.cyrirel.words.ui.sections.e2eflow.view

import android.animation.Animator

class EndActionListener(private val action: () -> Unit) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator) = Unit

    override fun onAnimationEnd(animator: Animator) {
        action()
    }

    override fun onAnimationCancel(animator: Animator) = Unit

    override fun onAnimationStart(animator: Animator) = Unit

}
