package unnamed

import com.google.firebase.auth.FirebaseAuth
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.Serializable

/** A purchase of the signed-in account as GET /v1/purchases answers it. */
@Serializable
data class PurchaseResponse(
    val productId: String,
    val active: Boolean,
)

/**
 * Whether the user is premium: the signed-in account has an active purchase on the API. Unpaid
 * until purchases were refreshed and one of them is active; with nobody signed in, unpaid.
 */
class BillingRepository(
    private val api: HttpClient,
    config: ApiConfig,
    private val auth: FirebaseAuth,
) {
    private val baseUrl = config.baseUrl().trimEnd('/')
    private val premiumFlow = MutableStateFlow(false)

    val premium: StateFlow<Boolean> = premiumFlow.asStateFlow()

    suspend fun refreshPurchases() {
        val user = auth.currentUser
        if (user == null) {
            premiumFlow.value = false
            return
        }
        val purchases: List<PurchaseResponse> = api.get("$baseUrl/v1/purchases") { bearerAuth(user.uid) }.body()
        premiumFlow.value = purchases.any { it.active }
    }
}
