/*
 * Modifier element that creates a SharedTransitionModifierNode bound to a scope. On update it
 * rebinds the node, invalidating it with the new scope's key when the scope differs.
 */
package unnamed

private data class SharedTransitionScopeRootModifierElement(
    val sharedTransitionScope: SharedTransitionScope
) : ModifierNodeElement<SharedTransitionModifierNode>() {
    override fun create(): SharedTransitionModifierNode {
        return SharedTransitionModifierNode().also { it.scope = sharedTransitionScope }
    }

    override fun update(node: SharedTransitionModifierNode) {
        val element = node
        val oldScope = element.scope
        val newScope = sharedTransitionScope
        // An equal scope skips invalidation but is still reassigned below.
        if (newScope != oldScope) {
            element.invalidate(newScope.key)
        }
        element.scope = newScope
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "SharedTransitionScopeRootModifier"
        properties["sharedTransitionScope"] = sharedTransitionScope
    }
}
