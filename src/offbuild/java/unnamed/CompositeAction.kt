package unnamed

import kotlin.Unit

class CompositeAction(
    val kind: Int,
    val items: java.util.ArrayList<Function1<Any?, Any?>?>,
) : Function1<Any?, Any?> {
    /**
     * With kind 0, every item must be a Measurement and p1 must be a LayoutCanvas. Each item is
     * placed at 0, 0.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as LayoutCanvas
                val size = items.size
                for (index in 0 until size) {
                    LayoutCanvas.place(scope, items[index] as Measurement, 0, 0)
                }
                return Unit
            }

            else -> {
                var output = p1
                val lastIndex = items.lastIndex
                if (lastIndex >= 0) {
                    // The items are applied last to first. For items [f, g] the result is
                    // f(g(p1)). With no items, p1 is returned unchanged, and a null item throws.
                    for (index in lastIndex downTo 0) {
                        output = items[index]!!.invoke(output)
                    }
                }
                return output
            }
        }
    }
}
