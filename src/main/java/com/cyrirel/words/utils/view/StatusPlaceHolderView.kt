/*
 * Placeholder whose height follows the top system-window inset. A listener set after inflation
 * writes that inset into its layout params on each dispatch.
 */
package com.cyrirel.words.utils.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout

class StatusPlaceHolderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private fun applyStatusBarInset(
        placeHolder: StatusPlaceHolderView,
        view: View,
        insets: WindowInsets
    ): WindowInsets {
        // Uses the platform WindowInsets API rather than the compat insets used by
        // NavigationPlaceHolderView.
        val params = placeHolder.layoutParams
        @Suppress("DEPRECATION")
        params.height = insets.systemWindowInsetTop
        placeHolder.layoutParams = params
        placeHolder.requestLayout()

        // Insets are returned unchanged so they are not consumed.
        return insets
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setOnApplyWindowInsetsListener { view, insets ->
            applyStatusBarInset(
                this,
                view,
                insets
            )
        }
    }

}
