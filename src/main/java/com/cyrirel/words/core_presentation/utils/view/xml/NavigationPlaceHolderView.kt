/*
 * Placeholder view whose height follows the bottom system-bar inset. Once inflation finishes, it
 * registers a window-insets listener on itself. Each time insets are dispatched, the listener
 * rewrites the view's own layout height to the current bottom system-bar inset and passes the
 * insets on unchanged.
 */
package com.cyrirel.words.core_presentation.utils.view.xml

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class NavigationPlaceHolderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Sizes the placeholder to the bottom system bar inset
    private fun applyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // The cast assumes the parent supplies MarginLayoutParams; any other params type throws
        // ClassCastException here.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.height = systemBarsInsets.bottom
        // Reassigning layoutParams requests a new layout, so the new height takes effect.
        view.layoutParams = params
        // The insets are returned unconsumed, so views dispatched after this one still receive
        // them.
        return windowInsets
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Registered here rather than in the constructor, so the listener is only attached once
        // the view's children from XML exist.
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            applyWindowInsets(v, insets)
        }
    }

}
