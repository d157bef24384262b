/*
 * An image view that, after drawing its picture, erases a filled oval with a CLEAR paint. The
 * image then shows only where it lies outside that oval. The oval is moved up and left of the
 * view's bounds by the dp insets and enlarged by the padding, so what stays visible is a crescent
 * along the right and bottom edges.
 */
package com.cyrirel.words.core_presentation.features.courses

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import util.DimensionUtils

class MaskImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private val verticalInset: Int = DimensionUtils.dpToPx(context, 10f)
    private val horizontalInset: Int = DimensionUtils.dpToPx(context, 16f)
    private val maskPadding: Int = DimensionUtils.dpToPx(context, 3f)

    private val maskPaint: Paint = Paint()

    init {
        // This gives the view its own offscreen bitmap, so the CLEAR paint erases this view's
        // pixels rather than what is drawn beneath it.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        maskPaint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no drawable there is no image to cut, so the oval is skipped.
        if (this.drawable != null) {
            // For example, at one px per dp on a 100×80 view, the oval runs from (-19, -13) to
            // (87, 73). A 360° sweep with useCenter true fills the whole oval.
            canvas.drawArc(
                (-(horizontalInset + maskPadding)).toFloat(),
                (-(verticalInset + maskPadding)).toFloat(),
                (width - horizontalInset + maskPadding).toFloat(),
                (height - verticalInset + maskPadding).toFloat(),
                0f,
                360f,
                true,
                maskPaint
            )

        }
    }

}
