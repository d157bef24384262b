/*
 * An image view that erases an oval from its drawn image. The CLEAR xfermode turns the pixels
 * under the oval transparent. The software layer set in init gives the view its own bitmap, so the
 * erasing happens there and not in what lies beneath the view.
 */
package com.cyrirel.words.ui.sections.main.courses

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.cyrirel.words.utils.view.dpToPx

import kotlin.jvm.JvmOverloads

class MaskImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?
) : AppCompatImageView(context, attrs) {

    private val offsetY = context.dpToPx(10f)
    private val offsetX = context.dpToPx(16f)
    private val margin = context.dpToPx(3f)

    private var paint: Paint = Paint()

    init {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        paint.isAntiAlias = true
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // No drawable means nothing to cut, so the oval is skipped. Example at 1px per dp in a
        // 100×60 view: the oval spans left −19, top −13, right 87, bottom 53.
        if (drawable != null) {
            // Clears an oval shifted to the top-left, cutting it out of the image
            canvas.drawArc((-offsetX - margin).toFloat(), (-offsetY - margin).toFloat(),
                    (width - offsetX + margin).toFloat(), (height - offsetY + margin).toFloat(),
                    0.0f, 360.0f, true,
                    paint)
        }
    }
}
