/*
 * Follows a SizeHolder's attachment and packed size, and notifies observers only when a new source
 * changes the validity or the dimensions.
 */
package unnamed

internal class ViewSizeTracker : SizeObserver() {
    private var target: SizeHolder? = null

    var valid: Boolean = false
    var lastSize: Dimensions? = null

    // The packed size keeps the width in the high 32 bits and the height in the low 32 bits.
    override fun isSizeValid(): Boolean {
        // The size is valid only when attached and both halves are nonzero; for example, packed
        // 0x0000028000000000 gives width 640 and height 0, so it is invalid.
        return target?.isAttached() == true
                && (target?.let { (it.packedSize() shr 32).toInt() } != 0)
                && (target?.let { (it.packedSize() and 0xffffffffL).toInt() } != 0)
    }

    override fun currentSize(): Dimensions {
        return Dimensions(
            width = target?.let { (it.packedSize() shr 32).toInt() } ?: 0,
            height = target?.let { (it.packedSize() and 0xffffffffL).toInt() } ?: 0
        )
    }

    fun setSource(source: SizeHolder?) {
        target = source
        val newSizeValid = isSizeValid()
        val newSize = currentSize()
        if (newSizeValid != valid || newSize != lastSize) {
            notifyChanged()
        }
        // These values are stored after notifying, so the next setSource compares against this
        // call's values.
        valid = newSizeValid
        lastSize = newSize
    }
}
