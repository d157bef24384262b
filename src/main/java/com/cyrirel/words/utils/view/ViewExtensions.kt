package com.cyrirel.words.utils.view

import android.content.Context
import android.view.View

/**
 * Written from their callers (the exercise views): a length in dp as whole pixels of the
 * context's screen, and the three visibility changes the views name.
 */
fun Context.dpToPx(dp: Float): Int = ViewUtils.dpToPx(this, dp).toInt()

fun View.show() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/** Hidden but still taking its room in the layout. */
fun View.invisible() {
    visibility = View.INVISIBLE
}
