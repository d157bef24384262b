package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Whether the user is premium. Unpaid: see [refreshPurchases]. */
class BillingRepository {
    private val premiumFlow = MutableStateFlow(false)

    val premium: StateFlow<Boolean> = premiumFlow.asStateFlow()

    suspend fun refreshPurchases() {
        // The code's billing call (GET /v1/billing/subscriptions) has no reply type in the first commit.
        premiumFlow.value = false
    }
}
