/*
 * Placeholder whose height follows the bottom system-bar inset. After inflation, every insets
 * dispatch copies that inset into the layout height and passes the insets on unconsumed.
 */
package com.cyrirel.words.utils.view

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
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private fun applySystemBarsInset(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insetsBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // The cast needs a parent that supplies MarginLayoutParams; any other parent makes it
        // throw ClassCastException.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.height = insetsBars.bottom
        view.layoutParams = params
        return windowInsets
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // onFinishInflate runs only when the view is inflated from XML, so a view built in code
        // never gets this listener.
        ViewCompat.setOnApplyWindowInsetsListener(this, ::applySystemBarsInset)
    }

}
