/*
 * Animates the bar from its current progress to progress out of total, on a fixed 0–1000 scale so
 * a fraction keeps fine steps whatever total is.
 */
package com.cyrirel.words.ui.sections.learning_flow_common.exercise.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class ExerciseProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ProgressBar(context, attrs) {

    private val maxProgress = 1000

    fun setProgressAnimated(progress: Int, total: Int) {

        max = maxProgress
        // For example progress 3 of total 10 gives 0.3 × 1000 = 300, and the bar animates over 200
        // ms from its current value to 300.
        val currentProgress = (progress.toFloat() / total * maxProgress).toInt()
        val animation: ObjectAnimator = ObjectAnimator.ofInt(
            this,
            "progress",
            this.progress,
            currentProgress
        )
        animation.duration = 200
        animation.start()
    }

}
