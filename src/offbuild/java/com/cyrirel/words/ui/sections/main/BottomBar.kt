/*
 * A horizontal row whose child views act as mutually exclusive tabs: after inflation every child
 * shares one click listener that selects the tapped child, clears the rest and reports its id
 * through itemSelected.
 */
package com.cyrirel.words.ui.sections.main

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.core.view.children

class BottomBar @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, set, defStyleAttr) {

    var itemSelected: ((Int) -> Unit)? = null

    private val itemClickListener = OnClickListener { view ->

        if (view.isSelected) return@OnClickListener

        children.forEach { it.isSelected = false }
        view.isSelected = true
        itemSelected?.invoke(view.id)

    }

    init {
        orientation = HORIZONTAL
    }

    /**
     * Unlike a tap, this does not invoke itemSelected.
     */
    fun selectItem(@IdRes id: Int) {
        children.forEach { it.isSelected = false }
        findViewById<View>(id).isSelected = true
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        children.forEach {
            it.setOnClickListener(itemClickListener)
        }
    }


}
