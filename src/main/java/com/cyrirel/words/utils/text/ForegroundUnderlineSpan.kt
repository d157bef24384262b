/*
 * Underline span that also paints the spanned text in the color passed to setUnderlineColor, which
 * is 0 until set.
 */
package com.cyrirel.words.utils.text

import android.text.TextPaint
import android.text.style.UnderlineSpan

class ForegroundUnderlineSpan : UnderlineSpan() {

    private var underlineColor = 0

    fun setUnderlineColor(color: Int) {
        this.underlineColor = color
    }

    override fun updateDrawState(tp: TextPaint) {
        tp.color = underlineColor
        super.updateDrawState(tp)
    }

}
