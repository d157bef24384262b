/*
 * Underline span that also paints the spanned text in a color held by the span; until setColor is
 * called that color is 0.
 */
package com.cyrirel.words.core_presentation.utils.text

import android.text.TextPaint
import android.text.style.UnderlineSpan

class ForegroundUnderlineSpan : UnderlineSpan() {

    private var color: Int = 0

    fun setColor(color: Int) {
        this.color = color
    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.color = color
        super.updateDrawState(textPaint)
    }
}
