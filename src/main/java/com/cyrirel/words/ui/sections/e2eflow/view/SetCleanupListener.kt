/*
 * When the watched animation is cancelled, strips every listener from the held AnimatorSet. Added
 * to that same set, it detaches companions such as an EndActionListener on cancel.
 */
package com.cyrirel.words.ui.sections.e2eflow.view

import android.animation.Animator
import android.animation.AnimatorSet

class SetCleanupListener(private val set: AnimatorSet) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) = Unit

    override fun onAnimationEnd(animator: Animator) = Unit

    override fun onAnimationCancel(animator: Animator) {
        set.removeAllListeners()
    }

    override fun onAnimationStart(animator: Animator) = Unit

}
