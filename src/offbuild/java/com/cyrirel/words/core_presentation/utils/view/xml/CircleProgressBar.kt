/*
 * Circular progress indicator. It draws a full background ring and, on top, an arc that starts at
 * the top of the circle and sweeps clockwise. Setting progress starts a one-second ValueAnimator
 * from 0 to the new value, after an optional start delay. Each animation frame stores the value in
 * animatedProgress and invalidates the view, and onDraw turns that value into a sweep angle.
 * onSizeChanged must run before drawing gives useful output, because it computes the center, the
 * radius and the arc bounds. Detaching from the window cancels any running animation.
 */
package com.cyrirel.words.core_presentation.utils.view.xml

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import l9.R
import java.util.concurrent.TimeUnit

class CircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {


    /**
     * Progress is a fraction of the full circle, so 1f gives a 360-degree arc. Every assignment
     * re-animates from 0, even when the value is unchanged.
     */
    var progress = 0f
        set(value) {
            field = value
            animateProgress(value)
        }

    /**
     * Read only when an animation is created, so it must be set before progress is assigned.
     */
    var startAnimationWithDelay: Long = 0

    /**
     * The lazy delegates are read while the paints below are initialized, which fixes both stroke
     * widths during construction.
     */
    private val backgroundWidth: Float by lazy {
        resources.getDimensionPixelOffset(R.dimen.circle_progress_background_width).toFloat()
    }

    private val progressWidth: Float by lazy {
        resources.getDimensionPixelOffset(R.dimen.circle_progress_width).toFloat()
    }

    private var radius = 0F
    private var centerX = 0F
    private var centerY = 0F
    private var animatedProgress = 0F

    private val backgroundPaint: Paint = Paint().apply {
        color = resources.getColor(R.color.progress_background)
        style = Paint.Style.STROKE
        strokeWidth = backgroundWidth
        isAntiAlias = true
    }

    private val progressPaint: Paint = Paint().apply {
        color = resources.getColor(R.color.progress)
        style = Paint.Style.STROKE
        strokeWidth = progressWidth
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
    }

    private val arcBounds: RectF = RectF()
    private var animator: ValueAnimator? = null

    private fun animateProgress(progress: Float) {
        // Cancelling first stops an earlier animator from writing animatedProgress at the same
        // time as the new one.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, progress).apply {
            startDelay = startAnimationWithDelay
            // Each animation lasts 1000 ms.
            duration = TimeUnit.SECONDS.toMillis(1)
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { valueAnimator ->
                animatedProgress = valueAnimator.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops frame updates and invalidations once the view has left the window.
        animator?.cancel()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Draw background
        canvas?.drawCircle(centerX, centerY, radius, backgroundPaint)

        // Draw progress arc
        val sweepAngle = 360 * animatedProgress
        // The sweep is 360 times the animated fraction, for example 0.25 gives 90 degrees.
        // START_ANGLE 270 is the top of the circle, because Canvas angles are measured clockwise
        // from the 3 o'clock position. useCenter is false, so only the stroke is drawn.
        canvas?.drawArc(arcBounds, START_ANGLE, sweepAngle, false, progressPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        centerX = w / 2f
        centerY = h / 2f
        // The radius comes from the width alone. For example, w = 100 and progressWidth = 10 give
        // centerX = 50 and radius = 45, so the progress stroke ends exactly at the view's left and
        // right edges.
        radius = centerX - progressWidth / 2

        // The arc bounds form a square of side 2 × radius around the center, so the arc follows
        // the same circle as the background ring.
        arcBounds.set(
            centerX - radius,
            centerY - radius,
            centerX + radius,
            centerY + radius
        )

        super.onSizeChanged(w, h, oldw, oldh)
    }

    companion object {
        private const val START_ANGLE = 270f
    }
}
