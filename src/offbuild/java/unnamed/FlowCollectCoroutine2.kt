/*
 * Collects a selected view of a state holder and feeds each value to the collector through an
 * indexed wrapper, with the selector and action codes picked by variant.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class FlowCollectCoroutine2(
    private val variant: Int,
    private val flow: StateHolder,
    private val collector: (Any?) -> Any?
) {
    suspend fun run() {
        // Variants 0 and 1 pair selectors 2 and 5 with actions 3 and 5; any other variant uses
        // selector 6 with action 7.
        when (variant) {
            0 -> {
                val source = ScopeUtils.observe(StateSelector(flow, 2))
                val action = ValueAction(3, collector)
                // A fresh IntRef, starting at zero, is made for each run, so no mutable int is
                // shared across collections.
                source.collect(IndexedCollector(Ref.IntRef(), action))
            }
            1 -> {
                val source = ScopeUtils.observe(StateSelector(flow, 5))
                val action = ValueAction(5, collector)
                source.collect(IndexedCollector(Ref.IntRef(), action))
            }
            else -> {
                val source = ScopeUtils.observe(StateSelector(flow, 6))
                val action = ValueAction(7, collector)
                source.collect(IndexedCollector(Ref.IntRef(), action))
            }
        }
    }
}
