/*
 * Turns a flow of int arrays into sets of keys whose tracked slots changed since the previous
 * array. The first array emits every key. Later arrays emit only the changed keys, and nothing
 * when none differ.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

private class ChangedKeysCollector(
    private val previous: Ref.ObjectRef<IntArray?>,
    private val downstream: FlowCollector<Set<String>>,
    private val keys: Array<String>,
    private val indices: IntArray,
) : FlowCollector<IntArray> {
    override suspend fun emit(value: IntArray) {
        val prev = previous.element
        if (prev == null) {
            downstream.emit(keys.toSet())
        } else {
            // Key i is checked at slot indices[i]. For example, with keys [a,b], indices [0,2],
            // previous [1,5,7] and value [1,5,9], only b changes.
            val changed = keys.filterIndexed { index, _ ->
                val idx = indices[index]
                checkNotNull(previous.element)[idx] != value[idx]
            }.toSet()

            if (changed.isNotEmpty()) {
                downstream.emit(changed)
            }
        }
        // Stored after the emit, so the next value is compared with this one; the shared ref
        // carries the state between calls.
        previous.element = value
    }
}
