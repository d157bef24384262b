/*
 * Draws a filled greyblue circle as wide as the view, a decoration bitmap centred on it, and a
 * ring of eight black diamonds. The bitmap is decoded and scaled once in init to a square of
 * daily_target_completed_size. onSizeChanged derives the bitmap offset, circle centre and radius
 * from the new size. onDraw paints circle, bitmap, then diamonds, so later layers cover earlier
 * ones.
 */
package com.cyrirel.words.utils.view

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
import com.cyrirel.tenwords.R
import kotlin.LazyThreadSafetyMode.NONE

/**
 * Displays circle with a ring of decor elements
 *
 */
class DailyTargetCompletedView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    private val decorMarginLazy = lazy(NONE) {
        resources.getDimensionPixelOffset(R.dimen.daily_target_completed_decor_margin)
    }
    private val decorWidthLazy = lazy(NONE) {
        resources.getDimensionPixelOffset(R.dimen.daily_target_completed_decor_width)
    }

    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.FILL
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.greyblue)
        style = Paint.Style.FILL
    }

    private val decorBitmap: Bitmap

    private var bitmapPosition: Pair<Float, Float> = 0f to 0f
    private var circleCenter: Pair<Float, Float> = 0f to 0f
    private var radius: Float = 0f

    init {
        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.daily_target_completed)
        val decorSide =resources.getDimensionPixelSize(R.dimen.daily_target_completed_size)
        // Scaling happens once here, without filtering, so onDraw only blits the ready bitmap.
        decorBitmap= Bitmap.createScaledBitmap(bitmap,decorSide,decorSide,false)
    }

    private fun drawCompletedBitmap(canvas: Canvas) {
        canvas.drawBitmap(
            decorBitmap,
            bitmapPosition.first,
            bitmapPosition.second,
            bitmapPaint
        )
    }

    /**
     * The circle uses progressPaint (greyblue); the black backgroundPaint is used only for the
     * diamonds.
     */
    private fun drawCircleBackground(canvas: Canvas) {
        canvas.drawCircle(
            circleCenter.first,
            circleCenter.second,
            radius,
            progressPaint
        )
    }

    /**
     * Builds a diamond whose top tip is at (x, y): it is size tall and size/2 wide, so size 16
     * spans y to y + 16 and x - 4 to x + 4.
     */
    private fun drawDecorShape(canvas: Canvas, paint: Paint, x: Float, y: Float, size: Float) {
        val halfSide = size / 2
        val diamondPath = Path().apply {
            moveTo(x, y + 2 * halfSide)
            lineTo(x - halfSide / 2, y + halfSide)
            lineTo(x, y)
            lineTo(x + halfSide / 2, y + halfSide)
            lineTo(x, y + 2 * halfSide)
            close()
        }
        canvas.drawPath(diamondPath, paint)
    }

    private fun drawDecorRing(canvas: Canvas) {
        // Angles run 45 to 360 in steps of 45, giving eight evenly spaced diamonds; 360 places one
        // straight up.
        for (i in 1..8) {
            // Each rotation is undone by restore, so angles do not accumulate across iterations.
            canvas.save()
            // Pivot x is radius, which equals w / 2, so the pivot is the view centre.
            canvas.rotate(45 * i.toFloat(), radius, (height / 2).toFloat())
            // Before rotation each diamond sits at the horizontal centre with its tip
            // dailyTargetDecorMargin below the top edge, since the y expression reduces to 0 plus
            // the margin.
            drawDecorShape(
                canvas,
                backgroundPaint,
                radius,
                (height / 2 - height / 2).toFloat() + dailyTargetDecorMargin,
                dailyTargetDecorWidth.toFloat()
            )
            canvas.restore()
        }
    }

    private val dailyTargetDecorMargin: Int
        get() = decorMarginLazy.value

    private val dailyTargetDecorWidth: Int
        get() = decorWidthLazy.value

    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn before the first layout gives a width, since the positions are still
        // zero.
        if (width == 0) return

        drawCircleBackground(canvas)
        drawCompletedBitmap(canvas)
        drawDecorRing(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Centres the bitmap: w = 200 and a 120 px bitmap give an offset of 40.
        bitmapPosition = (w - decorBitmap.width) / 2.0f to (h - decorBitmap.height) / 2.0f

        circleCenter = w / 2f to h / 2f
        // Radius uses the width only, so a view taller than it is wide leaves space above and
        // below the circle.
        radius = w / 2f

        super.onSizeChanged(w, h, oldw, oldh)
    }

}
