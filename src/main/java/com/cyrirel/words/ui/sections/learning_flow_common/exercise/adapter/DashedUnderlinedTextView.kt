/*
 * Draws a dashed line under each laid-out line of text, then lets the normal text drawing paint on
 * top of it. At construction, styled attributes set the line's color, stroke width and vertical
 * offset, and a paint is built with a 7 dp dash and 4 dp gap pattern. The public setters change
 * the same paint and redraw the view.
 */
package com.cyrirel.words.ui.sections.learning_flow_common.exercise.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.cyrirel.tenwords.R
import com.cyrirel.words.utils.view.ViewUtils


class DashedUnderlinedTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val textBounds = Rect()
    private val underlinePaint = Paint()
    private var underlineWidth: Float = 0.0F
    private var underlineOffset = 0

    private val dashLength = ViewUtils.dpToPx(context, 7.0F)
    private val gapLength = ViewUtils.dpToPx(context, 4.0F)

    init {
        init(context, attrs, defStyleAttr)
        // software layer
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    private fun init(context: Context, attributeSet: AttributeSet?, defStyle: Int) {
        val density = context.resources.displayMetrics.density

        val typedArray = context.obtainStyledAttributes(
            attributeSet, R.styleable.DashedUnderlinedTextView, defStyle, 0
        )

        // attribute indices: 0 color, 1 offset, 2 width
        val underlineColor = typedArray.getColor(
            0, ContextCompat.getColor(context, R.color.greyblue)
        )

        // Falls back to 2 dp converted to pixels, e.g. 6 px on a density-3 screen.
        underlineWidth = typedArray.getDimension(
            2, 2 * density
        )

        // Read as a plain integer, default 2, and added in pixels to each line's baseline in
        // onDraw.
        underlineOffset = typedArray.getInteger(
            1, 2
        )
        typedArray.recycle()

        underlinePaint.style = Paint.Style.STROKE
        underlinePaint.color = underlineColor
        underlinePaint.strokeWidth = underlineWidth

        // Create dashed path effect
        val pathEffect = DashPathEffect(floatArrayOf(dashLength, gapLength), 0f)
        underlinePaint.pathEffect = pathEffect
    }

    override fun onDraw(canvas: Canvas) {
        val linesCount = lineCount
        val textLayout = layout
        val textToDraw = text
        if (!textToDraw.isBlank()) {
            for (i in 0 until linesCount) {
                // getLineBounds returns line i's baseline; with baseline 40, offset 2 and width 6,
                // the stroke is centred at y = 48.
                val baseline = getLineBounds(i, textBounds) + underlineOffset
                val start = textLayout.getLineStart(i)
                // Stops at a line that starts at the very end of the text, so an empty last line
                // gets no underline.
                if (start.toInt() == textLayout.text.length) break
                var left = textLayout.getPrimaryHorizontal(start.toInt())
                // getLineRight gives the line's right edge, excluding trailing whitespace.
                var right = textLayout.getLineRight(i)

                canvas.drawLine(
                    left,
                    baseline.toFloat() + underlineWidth,
                    right,
                    baseline.toFloat() + underlineWidth,
                    underlinePaint
                )
            }
        }
        // Called after the underlines so the glyphs paint over them.
        super.onDraw(canvas)
    }

    fun setUnderLineColor(color: Int) {
        underlinePaint.color = color
        invalidate()
    }

    fun getUnderLineColor(): Int {
        return underlinePaint.color
    }

    fun getUnderlineWidth(): Float {
        return underlineWidth
    }

    /**
     * Updates the field as well as the paint because onDraw uses underlineWidth for the line's
     * vertical position.
     */
    fun setUnderlineWidth(pxWidth: Float) {
        this.underlineWidth = pxWidth
        underlinePaint.strokeWidth = pxWidth
        invalidate()
    }
}
