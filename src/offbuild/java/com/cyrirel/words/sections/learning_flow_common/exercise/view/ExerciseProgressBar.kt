/*
 * Animates the bar from its current progress to progress/total, scaled to 0–1000 so that small
 * totals still move smoothly. For example, 3 of 8 gives 375, reached over 200 ms.
 */
package com.cyrirel.words.sections.learning_flow_common.exercise.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class ExerciseProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ProgressBar(context, attrs) {

    private val maxProgress = 1000

    fun setProgressAnimated(progress: Int, total: Int) {
        max = maxProgress
        val progressFraction = (progress / total.toFloat() * maxProgress).toInt()
        val animator = ObjectAnimator.ofInt(
            this, "progress",
            this@ExerciseProgressBar.progress, progressFraction
        )
        animator.duration = 200
        animator.start()
    }
}
