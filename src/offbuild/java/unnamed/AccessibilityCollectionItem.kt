/*
 * Holds one slot, value, that can be empty, a single AnimationSpec, or a SpecSet of several.
 * addValue grows it through those shapes and removeValue shrinks it back, while obtain fills it
 * with a CollectionItemInfo and message() reports the current content.
 */
package unnamed

import android.view.accessibility.AccessibilityNodeInfo

class AccessibilityCollectionItem(var value: Any? = null) : MessageProvider {

    override fun message(): String = """attempted to overwrite the existing value '$value'"""


    /**
     * When the slot is null, s is stored directly. A set gets s added. A different single value is
     * moved together with s into a new two-element set, and an equal value leaves the slot
     * unchanged.
     */
    fun addValue(s: AnimationSpec) {
        var value = value
        if (value == null) {
            value = s
            this.value = value
            return
        }
        if (value is SpecSet<*>) {
            (value as SpecSet<AnimationSpec>).add(s)
            return
        }
        if (value != s) {
            val s0 = value as AnimationSpec
            val values = SpecSet<AnimationSpec>(2)
            values.insert(s0)
            values.insert(s)
            this.value = values
        }
    }

    /**
     * A set left with one element collapses back to that element, and an emptied set becomes null.
     */
    fun removeValue(s: AnimationSpec) {
        val value = value
        if (value == s) {
            this.value = null
            return
        }
        if (value is SpecSet<*>) {
            val values = value as SpecSet<AnimationSpec>
            values.remove(s)
            val size = values.size
            if (size == 0) {
                this.value = null
            } else if (size == 1) {
                this.value = values.first()
            }
        }
    }

    companion object {
        fun obtain(
            rowIndex: Int,
            rowSpan: Int,
            columnIndex: Int,
            columnSpan: Int,
            selected: Boolean,
        ): AccessibilityCollectionItem = AccessibilityCollectionItem(
            AccessibilityNodeInfo.CollectionItemInfo.obtain(
                rowIndex,
                rowSpan,
                columnIndex,
                columnSpan,
                false,
                selected
            )
        )
    }
}
