/*
 * Draws a dashed underline under each laid-out line of text, with the text painted over it. Color,
 * stroke width and offset are read from styled attributes once, at construction. They can be
 * changed later through underLineColor and setUnderlineWidth, which update the shared paint and
 * redraw.
 */
package com.cyrirel.words.ui.sections.e2eflow.adapter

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
import com.cyrirel.words.Styleables
import com.cyrirel.words.utils.view.dpToPx

class DashedUnderlinedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var underlineWidth: Float = 0f

    /**
     * Extra gap in raw pixels, not dp, added below each line's baseline before the stroke; it is
     * read as an integer and defaults to 2.
     */
    private var underlineOffset: Int = 0

    private val textBounds = Rect()

    private val underlinePaint = Paint()
    private val dashLength = context.dpToPx( 7f)
    private val dashGap = context.dpToPx(4f)

    private fun initAttributes(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) {
        val displayMetrics = context.resources.displayMetrics
        val px2 = 2 * displayMetrics.density
        val a = context.obtainStyledAttributes(
            attrs,
            Styleables.UnderlinedTextView,
            defStyle,
            0
        )
        val underLineColor =
            a.getColor(0, ContextCompat.getColor(context, R.color.greyblue))
        // Attribute indices are 0 for color, 1 for offset and 2 for width. The default width is
        // 2dp in pixels, for example 4px at density 2.
        underlineWidth = a.getDimension(2, px2)
        underlineOffset = a.getInteger(1, 2)
        a.recycle()

        underlinePaint.style = Paint.Style.STROKE
        underlinePaint.color = underLineColor
        underlinePaint.strokeWidth = underlineWidth
        // Dashes of 7dp separated by 4dp gaps, for example 14px on and 8px off at density 2,
        // starting at phase 0.
        underlinePaint.pathEffect = DashPathEffect(floatArrayOf(dashLength, dashGap), 0F)

    }


    var underLineColor: Int
        get() = underlinePaint.color
        set(color) {
            underlinePaint.color = color
            invalidate()
        }

    fun getUnderlineWidth(): Float {
        return underlineWidth
    }

    fun setUnderlineWidth(width: Float) {
        underlineWidth = width
        underlinePaint.strokeWidth = width
        invalidate()
    }

    /**
     * Must stay below the fields it reads and writes. Kotlin runs initializers in textual order,
     * so underlinePaint and the dash sizes would otherwise still be unset here.
     */
    init {
        initAttributes(context, attrs, defStyleAttr)
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        val lines = lineCount
        val textLayout = layout
        var x1 : Float
        var x2 : Float
        if (lines > 0) {
            for (i in 0 until lines) {
                // getLineBounds returns the line's baseline. With offset 2 and width 4, the stroke
                // is drawn 6px below it.
                val y = underlineOffset + getLineBounds(i, textBounds)
                val lineStart = textLayout.getLineStart(i)
                x1 = textLayout.getPrimaryHorizontal(lineStart)
                // the line's right edge, without trailing whitespace
                x2 = textLayout.getLineRight(i)
                canvas.drawLine(x1, y + underlineWidth, x2 , y + underlineWidth , underlinePaint)
            }
        }
        // Drawing the underlines before super keeps the text painted on top of them.
        super.onDraw(canvas)
    }
}
