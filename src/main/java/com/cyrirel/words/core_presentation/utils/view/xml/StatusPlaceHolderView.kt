/*
 * Reserves space for the status bar: after inflation it sets its own height to the top system
 * window inset each time insets are dispatched, then asks for a new layout.
 */
package com.cyrirel.words.core_presentation.utils.view.xml

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class StatusPlaceHolderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    override fun onFinishInflate() {
        super.onFinishInflate()
        setOnApplyWindowInsetsListener { _, insets ->
            layoutParams = layoutParams.apply {
                height = insets.systemWindowInsetTop
            }
            requestLayout()
            // The insets are handed back unchanged, not consumed.
            insets
        }
    }
}
