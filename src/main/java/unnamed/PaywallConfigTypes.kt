package unnamed

import java.util.Locale
import kotlinx.serialization.json.JsonPrimitive

// Written from the caller (PaywallConfigFetcher): only the members it uses.

/** Fetches a paywall's config. */
interface PaywallConfigApi {
    suspend fun fetchConfig(request: PaywallConfigRequest): PaywallConfigResponse
}

/** A paywall config request, in the order the caller passes its values. */
data class PaywallConfigRequest(
    val key: String,
    val language: String,
    val placement: String,
    val presentationStyle: String,
    val params: Map<String, JsonPrimitive>,
)

/** The answer to a [PaywallConfigRequest]; [config] is null when the paywall has none. */
class PaywallConfigResponse(val config: Any?)

/** Gives the user's locales, first the preferred one. */
interface SubscriptionState {
    fun localeList(): List<Locale>
}
