/*
 * Extensions on LoadingViewModel that feed preload state and product items to onRequest, and load
 * details.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

suspend fun LoadingViewModel.preloadProducts() {
    val products = repository.productsSource.observe()
    // Emits only after both flows emit and skips null item lists. collectLatest cancels an
    // unfinished onRequest when a newer pair arrives.
    combine(
        repository.preloadState.state(),
        products.map { it.items }.filterNotNull(),
    ) { state, items -> state to items }
        .collectLatest { onRequest(it) }
}

internal suspend fun LoadingViewModel.loadDetails() {
    preferences.initMyDetails()
    analytics.loadAccessPlan()
}
