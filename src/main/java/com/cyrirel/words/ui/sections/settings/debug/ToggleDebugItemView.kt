/*
 * A debug row that pairs a title with a switch. The title comes from the first attribute of the
 * shared DebugItemView styleable, and the switch is exposed so the screen can attach its own
 * checked-change listener.
 */
package com.cyrirel.words.ui.sections.settings.debug

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.cyrirel.tenwords.R
import databinding.ToggleDebugItemViewBinding

class ToggleDebugItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ToggleDebugItemViewBinding

    val btnToggle: SwitchCompat
        get() = binding.scToggle

    val tvName: TextView
        get() = binding.tvTitle

    init {
        binding = ToggleDebugItemViewBinding.inflate(LayoutInflater.from(context), this, true)

        // Reuses DebugItemView's styleable, so the same title attribute works in XML for both row
        // types.
        with(context.obtainStyledAttributes(attrs, R.styleable.DebugItemView)) {
            val text = getText(0)
            recycle()

            tvName.text = text
        }
    }
}
