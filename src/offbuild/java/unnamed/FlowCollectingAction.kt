/*
 * Collects the owner's state flow into the given collector, with the wrapper set up differently
 * depending on kind.
 */
package unnamed

/**
 * Flow collection coroutine action.
 */
class FlowCollectingAction(
    private val kind: Int,
    private val owner: StateStore,
    private val collector: (Any) -> Unit,
) {

    suspend fun run() {
        // Kinds 0 and 1 only collect, passing 2 or 6 to the wrapper; any other kind first
        // dispatches StoreAction(5) and then collects with 8.
        when (kind) {
            0 -> {
                val stateFlow = ScopeUtils.readOnly(owner.state)
                val wrapper = CollectorWrapper(2, collector)
                stateFlow.source.collect(wrapper)
            }
            1 -> {
                val stateFlow = ScopeUtils.readOnly(owner.state)
                val wrapper = CollectorWrapper(6, collector)
                stateFlow.source.collect(wrapper)
            }
            else -> {
                owner.dispatch(StoreAction(5))
                val stateFlow = ScopeUtils.readOnly(owner.state)
                val wrapper = CollectorWrapper(8, collector)
                stateFlow.source.collect(wrapper)
            }
        }
    }
}
