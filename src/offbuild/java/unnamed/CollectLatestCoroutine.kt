/*
 * Each invoke ignores the scope, builds a fresh GateBlock from the stored gate, both flags and the
 * action with null as its last argument, and returns whatever runInContext gives back.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/** Suspending block that runs a [GateBlock] in [context]. */
class CollectLatestCoroutine(
    val context: CoroutineContext,
    val gate: Gate,
    val firstFlag: Boolean,
    val secondFlag: Boolean,
    val action: (Any) -> Any
) : suspend (ScopeHandle) -> Any? {
    override suspend fun invoke(scope: ScopeHandle): Any? =
        BooleanFlowFactory.runInContext(
            context,
            GateBlock(gate, firstFlag, secondFlag, action, null),
        )
}
