/*
 * A modifier element that creates a ParentSemanticsNode holding the given properties. On update,
 * it reassigns the properties on the existing node and then calls TokenFormatter.invalidate on it.
 */
package unnamed

class SemanticsPropertiesElement(
    val properties: DragAction,
) : dhb<BindingViewHolder>() {
    override fun d(): BindingViewHolder = ParentSemanticsNode()
        .apply {
            parentProperties = properties
        }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is SemanticsPropertiesElement -> false
        // Equality compares properties by reference, while hashCode uses properties.hashCode().
        // Two elements holding equal but distinct properties objects are therefore unequal.
        properties !== other.properties -> false
        else -> true
    }

    override fun hashCode(): Int = properties.hashCode()

    override fun k(info: Event) {
        info.name = "parentSemantics"
        // Labels the element "parentSemantics" and records the properties object under the key
        // "properties".
        info.properties.put(properties, "properties")
    }

    override fun m(node: BindingViewHolder) {
        val node2 = node as ParentSemanticsNode
        node2.parentProperties = properties
        // The invalidate call follows the reassignment so that it sees the new properties.
        TokenFormatter.invalidate(node2)
    }
}
