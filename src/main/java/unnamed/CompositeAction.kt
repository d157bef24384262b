/*
 * Runs a list of functions as one function, choosing its behaviour by kind. Kind 0 places each
 * item in the given placement scope, and any other kind chains the items into a single call.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import kotlin.Unit

class CompositeAction(
    val kind: Int,
    val items: java.util.ArrayList<Function1<Any?, Any?>?>,
) : Function1<Any?, Any?> {
    /**
     * With kind 0, every item must be a Placeable and p1 must be its PlacementScope. Each item is
     * placed at 0, 0.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as Placeable.PlacementScope
                val size = items.size
                for (index in 0 until size) {
                    with(scope) { (items[index] as Placeable).place(0, 0) }
                }
                return Unit
            }

            else -> {
                // Applies the items from last to first, so each result becomes the next item's
                // input. For items [f, g], the result is f(g(p1)). An empty list returns p1
                // unchanged, and every item must be non-null.
                var output = p1
                val lastIndex = items.lastIndex
                if (lastIndex >= 0) {
                    for (index in lastIndex downTo 0) {
                        output = items[index]!!.invoke(output)
                    }
                }
                return output
            }
        }
    }
}
