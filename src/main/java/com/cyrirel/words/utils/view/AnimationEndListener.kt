package com.cyrirel.words.utils.view

import android.view.animation.Animation

/** Written from its callers (the exercise views): an animation listener that only needs its end. */
abstract class AnimationEndListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) = Unit

    override fun onAnimationRepeat(animation: Animation?) = Unit
}
