/*
 * Draws a dashed underline under each laid-out line of text, then lets the normal text drawing
 * paint on top of it. Colour, stroke width and an extra baseline offset are read from the
 * DashedUnderlinedTextView styleable attributes at construction. The two public properties change
 * the shared paint and redraw the view.
 */
package com.cyrirel.words.sections.learning_flow_common.exercise.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.cyrirel.tenwords.R

import util.dpToPx

class DashedUnderlinedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var lineOffset: Int = 0

    private var strokeWidth: Float = 0.0f

    /**
     * The dash pattern is 7dp drawn and 4dp gap, converted once to pixels for this context's
     * density.
     */
    private val dashOn = dpToPx(context, 7f)
    private val dashOff = dpToPx(context, 4f)

    private val bounds = Rect()
    private val underlinePaint = Paint()

    init {
        init(context, attrs, defStyleAttr)
        // Draws in software so the dash path effect is applied to the drawn line.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    private fun init(context: Context, attributeSet: AttributeSet?, defStyle: Int) {
        val density = context.resources.displayMetrics.density
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.DashedUnderlinedTextView, defStyle, 0)
        // Attribute indices: 0 = underline color, 1 = line offset, 2 = stroke width
        val mColor = typedArray.getColor(0, ContextCompat.getColor(context, R.color.greyblue))
        // The default stroke is 2dp in pixels, for example 5.25px at density 2.625.
        strokeWidth = typedArray.getDimension(2, 2 * density)
        // This is read as a plain integer, so the offset is in pixels, not dp.
        lineOffset = typedArray.getInteger(1, 2)
        typedArray.recycle()

        underlinePaint.run {
            style = Paint.Style.STROKE
            color = mColor
            // The name is qualified because inside run the bare name would be the paint's own
            // strokeWidth.
            strokeWidth = this@DashedUnderlinedTextView.strokeWidth
            pathEffect = DashPathEffect(floatArrayOf(dashOn, dashOff), 0f)
        }
    }

    var underLineColor: Int
        get() = underlinePaint.color
        set(mColor) {
            underlinePaint.color = mColor
            invalidate()
        }

    var underlineWidth: Float
        get() = strokeWidth
        set(mStrokeWidth) {
            // onDraw also uses this field to place the line, so both the field and the paint are
            // updated.
            strokeWidth = mStrokeWidth
            underlinePaint.strokeWidth = mStrokeWidth
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        val lineCount = lineCount
        val layout = layout
        val text = text

        if (!text.isBlank()) {
            for (i in 0 until lineCount) {
                // This is the baseline of line i plus the pixel offset, and the stroke width is
                // added again when drawing. For example, baseline 40, offset 2 and stroke 5.25 put
                // the line at y 47.25.
                val baseline = getLineBounds(i, bounds) + lineOffset
                val start: Int = layout.getLineStart(i)
                // A line that starts at the text's end is the empty line after a trailing newline,
                // so the loop stops without underlining it.
                if (start == layout.text.length) {
                    break
                }
                val startX = layout.getPrimaryHorizontal(start)
                // The line's right edge, without trailing whitespace.
                val endX = layout.getLineRight(i)

                canvas.drawLine(startX, baseline + strokeWidth, endX, baseline + strokeWidth, underlinePaint)
            }
        }
        // This runs after the underline so the text glyphs paint over it.
        super.onDraw(canvas)
    }
}
