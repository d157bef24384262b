package com.cyrirel.words.sections.main

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.core.view.children

/**
 * "Bottom navigation bar" with support for "selected" state of the child items.
 * We only support [LinearLayout] as a parent - all children will be assumed as the list items.
 * When clicking any of the items - we will assign "selected" state to the clicked one, and clear it for the others.
 */
class BottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var itemSelected: ((itemId: Int) -> Unit)? = null

    private val clickListener = OnClickListener {
        onItemClicked(it)
    }

    init {
        orientation = HORIZONTAL
    }

    private fun onItemClicked(view: View) {
        // Tapping the item that is already selected does nothing, so itemSelected fires only when
        // the selection changes.
        if (view.isSelected) {
            return
        }

        children.forEach {
            it.isSelected = false
        }

        view.isSelected = true
        itemSelected?.invoke(view.id)
    }

    /**
     * Manually update the state of the child item. It will be selected,
     * other items will be cleared.
     */
    fun selectItem(@IdRes id: Int) {
        children.forEach {
            it.isSelected = false
        }

        // This does not call itemSelected. findViewById also searches deeper descendants, and an
        // id that matches no view throws here.
        findViewById<View>(id).isSelected = true
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only children present at inflation get the listener; children added later are not
        // selectable by click.
        children.forEach {
            it.setOnClickListener(clickListener)
        }
    }


}
