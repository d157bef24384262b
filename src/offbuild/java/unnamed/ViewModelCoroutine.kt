/*
 * Suspend function that runs one MainViewModel job chosen by kind: collecting state or preference
 * flows, loading state, syncing, refreshing, fetching, or loading content on the IO dispatcher.
 * Only kind 3 returns a value; the others return Unit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext

internal class ViewModelCoroutine(
    val viewModel: MainViewModel,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val vm = viewModel
        // Any kind outside 0 to 5, negative included, takes the else branch.
        when (kind) {
            0 -> {
                // Drops repeated states, then emits one only after a second without new values;
                // collect suspends for as long as the flow stays open.
                vm.stateSource.observe()
                    .distinctUntilChanged()
                    .debounce(1000L)
                    .collect(MainStateCollector(vm, 1))
                return Unit
            }
            1 -> {
                val source = vm.preferencesRepository.preferencesSource
                val data = source.dataStore(source.context).data
                MappingFlow(4, data, source)
                    .distinctUntilChanged()
                    .collect(MainStateCollector(vm, 2))
                return Unit
            }
            2 -> {
                // The initial state loads fully before the remote load starts.
                vm.loadInitialState()
                vm.loadRemoteState()
                return Unit
            }
            3 -> {
                return vm.syncRepository.sync()
            }
            4 -> {
                vm.preferencesRepository.refresh()
                return Unit
            }
            5 -> {
                vm.remoteRepository.fetch()
                return Unit
            }
            else -> {
                val repository = vm.contentRepository
                // Loads off the main thread, then hands the result back to the repository
                val snapshot = withContext(Dispatchers.IO, ContentRepositoryTask(repository, 7))
                // store runs back in the caller's context after withContext returns.
                repository.store(snapshot)
                return Unit
            }
        }
    }
}
