/*
 * Draws a horizontal row of dots for lesson progress: completed dots, one larger current dot, then
 * uncompleted dots, using the three background fields. Ten hidden dots are created up front, and
 * setProgress adds more when total exceeds the child count. It then shows the first total dots and
 * hides the rest. Dots are reused across calls, so each call sets the size and background of every
 * visible dot again.
 */
package com.cyrirel.words.sections.learning_flow_common.exercise.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import com.cyrirel.tenwords.R
import xa.dpToPx
import xa.gone
import xa.show

class LessonProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val dotSize = context.dpToPx(5f)
    private val currentDotSize = context.dpToPx(7f)
    private val dotMargin = context.dpToPx(5f)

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

    /**
     * A dot has no content, so it stays wrap-content, and therefore unsized, until setProgress
     * gives it a width and height.
     */
    private fun addDot() {
        val view = View(context)
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginEnd = dotMargin
        }
        view.layoutParams = params
        view.gone()
        addView(view)

    }

    /**
     * For completed 3 and total 5, dots 0–2 are 5dp with the completed background, dot 3 is 7dp
     * with the current background, dot 4 is 5dp uncompleted, and any dots after it are gone.
     */
    fun setProgress(completed: Int, total: Int) {
        if (childCount < total) {
            repeat(total - childCount) {
                addDot()
            }
        }
        children.take(completed).forEach { dot ->
            dot.layoutParams = dot.layoutParams.apply {
                width = dotSize
                height = dotSize
            }
            dot.setBackgroundResource(completedBg)
        }
        // When completed equals total there is no current dot. This check also keeps getChildAt
        // from reaching past the shown dots.
        if (total > completed) {
            getChildAt(completed).apply {
                layoutParams = layoutParams.apply {
                    width = currentDotSize
                    height = currentDotSize
                }
                setBackgroundResource(currentBg)
            }
        }
        // This runs only when at least one dot follows the current dot.
        if (total > completed + 1) {
            children.take(total).drop(completed + 1).forEach { dot ->
                dot.layoutParams = dot.layoutParams.apply {
                    width = dotSize
                    height = dotSize
                }
                dot.setBackgroundResource(uncompletedBg)
            }
        }
        children.take(total).forEach {
            it.show()
        }
        children.drop(total).forEach {
            it.gone()
        }
        requestLayout()
    }
}
