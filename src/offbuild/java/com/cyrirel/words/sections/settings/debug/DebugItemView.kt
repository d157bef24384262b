/*
 * Inflates a title-and-value row into itself and fills both texts from the DebugItemView styled
 * attributes set in layout XML. The tvName and tvValue getters expose the inner views, so
 * DebugActivity can write values and copy them to the clipboard.
 */
package com.cyrirel.words.sections.settings.debug

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import bindings.DebugItemBinding
import res.Styleable

class DebugItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before init so it is already set when init reaches tvName and tvValue; placed below
     * init, it would still be null there.
     */
    private val binding = DebugItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val a = context.obtainStyledAttributes(attrs, Styleable.DebugItemView)

        // Attribute 0 holds the title, attribute 1 the value
        val nameText = a.getText(0)
        val valueText = a.getText(1)

        // Both texts are read out first because the TypedArray must not be used after recycling.
        a.recycle()

        tvName.text = nameText
        tvValue.text = valueText
    }

    val tvName: TextView get() = binding.tvTitle
    val tvValue: TextView get() = binding.tvValue
}
