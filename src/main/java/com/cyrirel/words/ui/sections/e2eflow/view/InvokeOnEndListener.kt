/*
 * Animator listener that runs the given function whenever the animator reports its end. Start,
 * repeat and cancel callbacks do nothing.
 */
package com.cyrirel.words.ui.sections.e2eflow.view

import android.animation.Animator

class InvokeOnEndListener constructor(private val function: () -> Unit) :
        Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {
        function.invoke()
    }
    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationCancel(animator: Animator) {}
}
