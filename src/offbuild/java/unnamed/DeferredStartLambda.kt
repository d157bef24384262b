package unnamed

/**
 * Runs [block] directly, or inside a transaction when [eager] is set. Unless [wait] is set,
 * the change tracker is synced before and refreshed after, when no outer transaction is open.
 */
public class DeferredStartLambda(
    private val eager: Boolean,
    private val wait: Boolean,
    private val gate: CardRepository,
    private val block: (Any?) -> Any?,
    private val variant: Int
) : suspend (FlowTransformer) -> Any? {
    /**
     * Without eager, no transaction is opened and the change tracker is neither synced nor
     * refreshed.
     */
    override suspend fun invoke(scope: FlowTransformer): Any? {
        if (!eager) {
            return block((scope as ConnectionScope).connection())
        }

        val start = if (wait) TransactionMode.DEFERRED else TransactionMode.IMMEDIATE
        // Syncing only outside an open outer transaction; a waiting run never syncs.
        if (!wait && !scope.shouldSkip()) {
            gate.changeTracker().sync()
        }

        // Variant 0 wraps the block as kind 1, every other variant as kind 2.
        val result = scope.transformWith(start, SuspendBlock(if (variant == 0) 1 else 2, null, block))
        // Waiting runs return here, so only non-waiting runs refresh the tracker afterwards.
        if (wait) {
            return result
        }

        if (!scope.shouldSkip()) {
            val waiter = gate.changeTracker()
            waiter.backend.refreshAsync(waiter.beforeRefresh, waiter.afterRefresh)
        }

        return result
    }
}
