/*
 * Runs one of three suspend bodies against owner.events. Kind 0 and any value other than 0 or 1
 * load a value and then run a task with it on Dispatchers.Main. Kind 1 streams the settings data
 * store's data through MappedFlow into a FlowCollectorDispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BooleanStateCollector(
    val owner: StoreCoordinator,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    // kind picks one of three coroutine bodies that share this class
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val value = owner.events.load()
                withContext(Dispatchers.Main, ApplyFlagOnMain(owner, value, null))
            }
            1 -> {
                val repo = owner.events.settings
                val flow = repo.dataStore(repo.source).data
                val bridged = MappedFlow(flow, 3)
                // collect suspends until the flow ends or the coroutine is cancelled.
                bridged.collect(
                    FlowCollectorDispatcher(owner, 15)
                )
            }
            else -> {
                val value = owner.events.load()
                withContext(Dispatchers.Main, MainThreadTask(3, null, owner, value))
            }
        }
    }
}
