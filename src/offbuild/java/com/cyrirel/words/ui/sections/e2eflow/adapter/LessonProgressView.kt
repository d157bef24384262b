/*
 * Shows lesson progress as a horizontal row of dots: completed ones, one larger current dot, then
 * uncompleted ones. Ten hidden dots are created up front, and setProgress adds more when total
 * exceeds the child count. Dots are never removed; those past total are only hidden.
 */
package com.cyrirel.words.ui.sections.e2eflow.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import com.cyrirel.tenwords.R
import com.cyrirel.words.utils.view.dpToPxInt
import com.cyrirel.words.utils.view.hide
import com.cyrirel.words.utils.view.show

class LessonProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val dotSize = context.dpToPxInt(5f)
    private val activeDotSize = context.dpToPxInt(7f)
    private val dotSpacing = context.dpToPxInt(5f)

    /**
     * These backgrounds are read on each setProgress call, so changing them takes effect on the
     * next call.
     */
    var completedBg = R.drawable.bg_lesson_completed
    var currentBg = R.drawable.bg_lesson_current
    var uncompletedBg = R.drawable.bg_lesson_uncompleted

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        repeat(10) {
            addDot()
        }
    }

    private fun addDot() {
        val dot = View(context)

        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        // Every dot gets this end margin, including the last one.
        params.marginEnd = dotSpacing

        dot.layoutParams = params
        dot.hide()
        addView(dot)
    }

    /**
     * For example, count 3 and total 5 make dots 0 to 2 completed at 5dp, dot 3 current at 7dp,
     * dot 4 uncompleted and dots 5 to 9 hidden. When count equals total, no dot is marked current.
     */
    fun setProgress(count: Int, total: Int) {

        if (childCount < total) {
            repeat(total - childCount) { addDot() }
        }

        for (view in children.take(count)) {
            updateDot(
                dot = view,
                size = dotSize,
                bg = completedBg
            )
        }

        if (total > count) {
            updateDot(
                dot = getChildAt(count),
                size = activeDotSize,
                bg = currentBg
            )
        }

        if (total > count + 1) {
            for (view in children.take(total).drop(count + 1)) {
                updateDot(
                    dot = view,
                    size = dotSize,
                    bg = uncompletedBg
                )
            }
        }

        children.take(total).forEach { view ->
            view.show()
        }

        children.drop(total).forEach { view ->
            view.hide()
        }

        requestLayout()
    }

    private fun updateDot(
        dot: View,
        size: Int,
        @DrawableRes bg: Int
    ) {
        // Width and height both take size, so each dot's box is square; its look comes from the
        // background drawable.
        dot.updateLayoutParams {
            this.height = size
            this.width = size
        }

        dot.setBackgroundResource(bg)

    }
}
