/*
 * Builds a debug row that inflates its layout into itself and fills a title and a value text view
 * from XML attributes. Both views stay exposed so the screen can rewrite the value later.
 */
package com.cyrirel.words.ui.sections.settings.debug

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.cyrirel.tenwords.R
import databinding.DebugItemViewBinding

class DebugItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: DebugItemViewBinding


    val tvName: TextView
        get() = binding.tvTitle

    val tvValue: TextView
        get() = binding.tvValue

    init {
        binding = DebugItemViewBinding.inflate(LayoutInflater.from(context), this, true)

        // Indexes 0 and 1 are the title and the value, in the styleable's attribute order. getText
        // returns null when an attribute is unset.
        with(context.obtainStyledAttributes(attrs, R.styleable.DebugItemView)) {
            val title = getText(0)
            val value = getText(1)
            recycle()

            tvName.text = title
            tvValue.text = value
        }

    }
}
