/*
 * Carries an offset function into BindingViewHolder nodes, always with rtlAware set to true. d
 * builds a new node, and m updates an existing node, calling qx4.h(node).Z(false) only when the
 * node's offset differs by reference or rtlAware was false.
 */
package unnamed

internal class OffsetPxModifier(
    private val offset: Function1<*, *>,
    private val inspectorInfo: (g48) -> Unit,
) :
    dhb<BindingViewHolder>() {
    override fun d(): BindingViewHolder {
        val node = BindingViewHolder()
        node.offset = offset
        node.rtlAware = true
        return node
    }

    override fun k(info: g48) {
        inspectorInfo(info)
    }

    override fun m(node: BindingViewHolder) {
        if (node.offset !== offset || !node.rtlAware) {
            qx4.h(node).Z(false)
        }
        node.offset = offset
        node.rtlAware = true
    }

    override fun hashCode(): Int {
        var result = offset.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? OffsetPxModifier ?: return false

        // Offsets are compared by reference, so two distinct function objects count as different
        // even if they behave the same.
        return offset === otherModifier.offset
    }

    override fun toString() = "OffsetPxModifier(offset=$offset, rtlAware=true)"
}
