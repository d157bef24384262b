/*
 * Badge view for a completed daily target. It draws a filled circle as wide as the view, a bitmap
 * icon centered on it, and eight black diamonds placed around the view's center at 45-degree
 * steps. The icon is decoded and scaled once in init. onSizeChanged recomputes the positions that
 * onDraw uses, and onDraw does nothing while the width is zero.
 */
package com.cyrirel.words.core_presentation.utils.view.xml

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import l9.R

class DailyTargetCompletedView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : View(context, attributeSet, defStyleAttrs) {

    private val dailyTargetDecorMargin: Int by lazy {
        resources.getDimensionPixelOffset(R.dimen.daily_target_decor_margin)
    }

    private val dailyTargetDecorWidth: Int by lazy {
        resources.getDimensionPixelOffset(R.dimen.daily_target_decor_width)
    }

    private val bitmapPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val decorPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.FILL
    }
    private val circlePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.progress)
        style = Paint.Style.FILL
    }

    private var centerX = 0f
    /**
     * Top-left corner of the bitmap, chosen so that the bitmap is centered.
     */
    private var bitmapPosition: Pair<Float, Float> = 0f to 0f
    private var circlePosition: Pair<Float, Float> = 0f to 0f

    private val bitmap: Bitmap

    init {
        // The icon is scaled to a size × size square without filtering and reused for every draw.
        val size = resources.getDimensionPixelSize(R.dimen.daily_target_icon_size)
        bitmap = BitmapFactory.decodeResource(resources, R.drawable.daily_target_icon)
            .let {
                Bitmap.createScaledBitmap(it, size, size, false)
            }
    }

    private fun drawBitmap(canvas: Canvas) {
        canvas.drawBitmap(bitmap, bitmapPosition.first, bitmapPosition.second, bitmapPaint)
    }

    /**
     * The circle's radius is centerX, which is half the width, so the circle spans the full width.
     */
    private fun drawCircle(canvas: Canvas) {
        canvas.drawCircle(
            circlePosition.first,
            circlePosition.second,
            centerX,
            circlePaint
        )
    }

    /**
     * Draws a vertical rhombus from the top point (x, y) to the bottom point (x, y + size), with
     * side points at x ± size/4. For example, size 20 gives points at (x, y), (x ± 5, y + 10) and
     * (x, y + 20).
     */
    private fun drawDiamond(canvas: Canvas, paint: Paint, x: Float, y: Float, size: Float) {
        val halfSize = size / 2
        val path = Path().apply {
            moveTo(x, y + 2 * halfSize)
            lineTo(x - halfSize / 2, y + halfSize)
            lineTo(x, y)
            lineTo(x + halfSize / 2, y + halfSize)
            lineTo(x, y + 2 * halfSize)
            close()
        }
        canvas.drawPath(path, paint)
    }

    /**
     * The loop runs for it = 1 to 8, so it rotates by 45, 90, …, 360 degrees around the view's
     * center, giving eight evenly spaced diamonds. Each save and restore pair keeps the rotations
     * from adding up. The y argument reduces to dailyTargetDecorMargin, so before rotation each
     * diamond's top point sits that far below the view's top edge.
     */
    private fun drawDecorations(canvas: Canvas) {
        (1 until 9).forEach {
            canvas.save()
            canvas.rotate(it * 45f, centerX, (height / 2).toFloat())
            drawDiamond(
                canvas,
                decorPaint,
                centerX,
                height / 2f - height / 2f + dailyTargetDecorMargin,
                dailyTargetDecorWidth.toFloat()
            )
            canvas.restore()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // A zero width means layout has not happened yet and the positions are still zero.
        if (width == 0) {
            return
        }
        // Draw order puts the circle first, the icon on it, and the diamonds last, on top.
        drawCircle(canvas)
        drawBitmap(canvas)
        drawDecorations(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Example: w = 200 and a bitmap 80 px wide give x = 60, which centers the icon
        // horizontally.
        bitmapPosition = ((w - bitmap.width) / 2f) to ((h - bitmap.height) / 2f)
        circlePosition = (w / 2f) to (h / 2f)
        centerX = w / 2f
        super.onSizeChanged(w, h, oldw, oldh)
    }
}
