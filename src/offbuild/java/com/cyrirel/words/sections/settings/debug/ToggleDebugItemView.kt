/*
 * Inflates a title row with a switch and sets the title from the DebugItemView styled attributes,
 * reading only the first one. btnToggle and tvName expose the inner views, and DebugActivity both
 * listens to the switch and sets it.
 */
package com.cyrirel.words.sections.settings.debug

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import bindings.ToggleDebugItemBinding
import res.Styleable

class ToggleDebugItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Must stay above init, since property initializers run in order and init reads tvName through
     * this binding.
     */
    private val binding = ToggleDebugItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Reuses DebugItemView's attribute set, so toggle rows declare their title with the same
        // attribute as plain rows.
        val a = context.obtainStyledAttributes(attrs, Styleable.DebugItemView)

        // Attribute 0 holds the title
        val nameText = a.getText(0)

        a.recycle()

        tvName.text = nameText
    }

    val btnToggle: SwitchCompat
        get() = binding.scToggle

    val tvName: TextView
        get() = binding.tvTitle
}
