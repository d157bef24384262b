/*
 * A predicate over untyped items: variant 0 asks the item whether it matches the template, and any
 * other variant accepts attached items whose parent is the template.
 */
package unnamed

private class ItemFilterFunction(private val template: ListItem, private val variant: Int) : kotlin.jvm.functions.Function1<Any, Boolean> {
    override fun invoke(p1: Any): Boolean {
        return when (variant) {
            0 -> (p1 as FilterableItem).matches(template)
            else -> (p1 as ListItem).let { !it.isDetached() && it.parent() == template }
        }
    }
}
