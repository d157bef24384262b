package com.cyrirel.words.utils.view

import android.view.View

/**
 * Scales the view by the same factor on both axes. Written from its caller (StartImageView's
 * pulse, which animates one value from 1 to 1.4 and back); the first commit lacks it.
 */
fun View.setScale(scale: Float) {
    scaleX = scale
    scaleY = scale
}
