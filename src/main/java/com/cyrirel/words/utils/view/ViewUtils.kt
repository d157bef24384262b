package com.cyrirel.words.utils.view

import android.content.Context
import android.util.TypedValue
import android.view.View

/** Written from its callers (the exercise views): dp to pixels, and showing or hiding a view. */
object ViewUtils {

    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    fun show(view: View) = view.show()

    fun hide(view: View) = view.gone()

    /** Shows the view when [visible], else hides it (gone). */
    fun setVisible(view: View, visible: Boolean) = if (visible) view.show() else view.gone()
}
