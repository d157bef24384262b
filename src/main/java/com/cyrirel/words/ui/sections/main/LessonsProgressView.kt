/*
 * A FrameLayout that holds one horizontal ProgressBar and copies progressValue into it. The
 * Keep-annotated getter and setter keep the property reachable by name through reflection, as an
 * ObjectAnimator on "progressValue" would use. Any animator held in progressAnimator is ended when
 * the view leaves the window.
 */
package com.cyrirel.words.ui.sections.main

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.Keep
import com.cyrirel.words.R

class LessonsProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var progressAnimator: Animator? = null

    init {
        // The progress bar that progressValue looks up by id.
        addView(ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { id = R.id.progressBar })
    }

    @get:Keep
    @set:Keep
    var progressValue: Int = 0
        set(value) {
            field = value
            // The bar is looked up by id on every set; the id is assigned in init, before any set
            // can run.
            findViewById<ProgressBar>(R.id.progressBar).progress = value
        }

    override fun onDetachedFromWindow() {
        // end() rather than cancel() jumps the animation to its final value, so the bar is left at
        // the target progress.
        progressAnimator?.end()
        super.onDetachedFromWindow()
    }

}
