/*
 * A Compose modifier element that carries an optional pre-key interception callback into a
 * PreKeyInterceptNode. It sets the callback when creating the node and replaces it on update.
 */
package unnamed

internal data class PreKeyInterceptElement(
    val onSoftKeyboardInterceptedEvent: ((PreKeyInterceptedEvent) -> Boolean)?,
) : ModifierNodeElement<PreKeyInterceptNode>() {
    override fun create() = PreKeyInterceptNode().apply {
        this.onSoftKeyboardInterceptedEvent = this@PreKeyInterceptElement.onSoftKeyboardInterceptedEvent
    }

    override fun update(node: PreKeyInterceptNode) {
        node.onSoftKeyboardInterceptedEvent = onSoftKeyboardInterceptedEvent
    }

    // обработчики сравниваются по ссылке
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreKeyInterceptElement) return false
        // Two elements holding distinct lambda instances are unequal even when the lambdas have
        // the same code, so the node gets updated.
        return onSoftKeyboardInterceptedEvent === other.onSoftKeyboardInterceptedEvent
    }

    override fun InspectorInfo.inspectableProperties() {
        // With no callback, the inspector gets neither a name nor a property.
        if (onSoftKeyboardInterceptedEvent != null) {
            name = "onPreKeyToSoftKeyboardInterceptedEvent"
            properties["onPreKeyToSoftKeyboardInterceptedEvent"] = onSoftKeyboardInterceptedEvent
        }
    }
}
