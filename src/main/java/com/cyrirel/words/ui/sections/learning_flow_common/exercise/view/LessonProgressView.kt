/*
 * Draws one dot per lesson step in a horizontal row: completed steps as small dots, the current
 * step as a larger dot and the remaining steps as small uncompleted dots. Ten hidden dots are
 * created up front and updateProgress adds more when total is larger; dots are never removed, and
 * those past total are hidden. The three background fields are public, so callers can swap the
 * drawables before calling updateProgress.
 */
package com.cyrirel.words.ui.sections.learning_flow_common.exercise.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import com.cyrirel.tenwords.R
import com.cyrirel.words.utils.view.dpToPx
import com.cyrirel.words.utils.view.gone
import com.cyrirel.words.utils.view.show

class LessonProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val smallDotSize = context.dpToPx(5F)
    private val largeDotSize = context.dpToPx(7F)
    private val dotMargin = context.dpToPx(5F)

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
     * Each dot starts gone with no size; updateProgress sets its width, height and background
     * before showing it.
     */
    private fun addDot() {
        val dot = View(context)
        val layoutParams =
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                marginEnd = dotMargin
            }
        dot.layoutParams = layoutParams
        dot.gone()
        addView(dot)
    }

    fun updateProgress(completed: Int, total: Int) {
        // Negative when enough dots already exist, which is why the repeat below is guarded.
        val missingViewCount = total - childCount
        if (childCount < total) {
            repeat(missingViewCount) { addDot() }
        }

        children.take(completed).forEach {
            val params = it.layoutParams
            params.height = smallDotSize
            params.width = smallDotSize
            it.layoutParams = params
            it.setBackgroundResource(completedBg)
        }

        // When completed equals or exceeds total there is no current dot and every visible dot is
        // shown as completed.
        if (total > completed) {
            val current = getChildAt(completed)
            val params = current.layoutParams
            params.height = largeDotSize
            params.width = largeDotSize
            current.layoutParams = params
            current.setBackgroundResource(currentBg)
        }

        // For example completed 3, total 5: dots 0–2 are small completed, dot 3 is large current,
        // dot 4 is small uncompleted, and any dots from index 5 on are hidden.
        val currentIndex = completed + 1
        if (total > currentIndex) {
            children.take(total)
                .drop(currentIndex)
                .forEach {
                    val params = it.layoutParams
                    params.height = smallDotSize
                    params.width = smallDotSize
                    it.layoutParams = params
                    it.setBackgroundResource(uncompletedBg)
                }
        }

        children.take(total).forEach { it.show() }
        // Surplus dots from the initial ten or from an earlier larger total are hidden, not
        // removed, so they can be reused later.
        children.drop(total).forEach { it.gone() }
        requestLayout()
    }
}
