/*
 * This span is reapplied each time text is drawn, setting a fill or a stroke style on the paint. A
 * stroke style also copies its width, miter, join, cap and path effect onto the paint.
 */
package unnamed

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

internal class PaintStyleSpan(val style: PaintStyle) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        // When there is no paint, nothing is changed.
        val target = paint ?: return
        when (val s = style) {
            FillStyle -> target.style = Paint.Style.FILL
            is StrokeStyle -> {
                target.style = Paint.Style.STROKE
                target.strokeWidth = s.width
                target.strokeMiter = s.miter
                // Codes 0 to 2 map in order. Any other join code falls back to MITER, and any
                // other cap code falls back to BUTT.
                target.strokeJoin = when (s.join) {
                    0 -> Paint.Join.MITER
                    1 -> Paint.Join.ROUND
                    2 -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }
                target.strokeCap = when (s.cap) {
                    0 -> Paint.Cap.BUTT
                    1 -> Paint.Cap.ROUND
                    2 -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }
                // A style without a path effect sets null here, which clears any effect left on
                // the paint.
                target.pathEffect = s.pathEffect?.pathEffect
            }
            else -> errorUnreachable()
        }
    }
}
