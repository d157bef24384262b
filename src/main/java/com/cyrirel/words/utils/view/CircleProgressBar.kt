/*
 * Ring progress view that draws a background circle and a round-capped arc sweeping clockwise from
 * twelve o'clock. Setting progress starts a one-second ValueAnimator from 0 to the new value, and
 * each animation frame stores animatedProgress and invalidates, so onDraw always paints the
 * current animated value. Geometry (centre, radius, arc bounds) is computed only in onSizeChanged,
 * so nothing is drawn in the right place before the first layout. startAnimationWithDelay must be
 * set before progress for the delay to apply.
 */
package com.cyrirel.words.utils.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.cyrirel.tenwords.R
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode.NONE

class CircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The width lazies are declared above the paints because the paint initializers read them
     * during construction.
     */
    private val backgroundWidthLazy = lazy(NONE) {
        resources.getDimensionPixelOffset(R.dimen.daily_target_progress_background_width).toFloat()
    }
    private val progressWidthLazy = lazy(NONE) {
        resources.getDimensionPixelOffset(R.dimen.daily_target_progress_width).toFloat()
    }

    private val backgroundPaint = Paint().apply {
        color = resources.getColor(R.color.greyblue_20)
        style = Paint.Style.STROKE
        strokeWidth = backgroundWidth
        isAntiAlias = true
    }
    private val progressPaint = Paint().apply {
        color = resources.getColor(R.color.greyblue)
        style = Paint.Style.STROKE
        strokeWidth = progressWidth
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
    }
    private val arcBounds = RectF()

    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f
    private var animator: ValueAnimator? = null
    private var startAnimationWithDelayValue = 0L

    /** Will animation change progress in one second*/
    var progress: Float = 0f
        set(value) {
            // Each assignment restarts the sweep from 0, not from the currently drawn value.
            field = value
            animateProgress(value)
        }

    /**
     * Only read when animateProgress builds a new animator, so changing it does not affect an
     * animation already running.
     */
    var startAnimationWithDelay: Long
        get() = startAnimationWithDelayValue
        set(value) {
            this.startAnimationWithDelayValue = value
        }

    private fun animateProgress(targetProgress: Float) {
        // Cancelling the old animator stops it from writing animatedProgress alongside the new
        // one.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, targetProgress).apply {
            startDelay = startAnimationWithDelayValue
            duration = TimeUnit.SECONDS.toMillis(1)
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener(this@CircleProgressBar::onAnimationUpdate)
        }.also {
            it.start()
        }
    }

    private fun onAnimationUpdate(animator: ValueAnimator) {
        animatedProgress = animator.animatedValue as Float
        invalidate()
    }

    private var animatedProgress = 0f


    private val backgroundWidth: Float
        get() = backgroundWidthLazy.value

    private val progressWidth: Float
        get() = progressWidthLazy.value

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops frame callbacks from invalidating a view that is no longer attached.
        animator?.cancel()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawCircle(centerX, centerY, radius, backgroundPaint)
        // Sweep is the fraction times 360: progress 0.25 draws 90 degrees from the top to three
        // o'clock, and 1 draws a full ring.
        canvas?.drawArc(arcBounds, 270f, animatedProgress * 360, false, progressPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        centerX = w / 2f
        centerY = h / 2f

        // Radius comes from the width only and is pulled in by half the stroke so the stroke stays
        // inside the view: w = 100 and progressWidth = 8 give centre 50, radius 46, bounds 4 to
        // 96, outer stroke edge at 100.
        radius = centerX - progressWidth / 2

        arcBounds.set(
            centerX - radius,
            centerY - radius,
            centerX + radius,
            centerY + radius
        )

        super.onSizeChanged(w, h, oldw, oldh)
    }

}
