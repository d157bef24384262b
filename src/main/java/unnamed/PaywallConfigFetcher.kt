/*
 * Fetches a paywall config and reports the outcome as a Result. fetchPaywall takes the language of
 * the first locale in the subscription state, or else the default locale's language, converts the
 * config map to JSON primitives and calls the API. A null config in the response counts as a
 * failure.
 */
package unnamed

import java.util.Locale
import kotlinx.serialization.json.JsonPrimitive
import java.util.concurrent.CancellationException

class PaywallConfigFetcher(
    val fetcher: PaywallConfigApi,
    val subscriptionState: SubscriptionState
) {

    suspend fun fetchPaywall(
        key: String,
        placement: String,
        presentationStyle: String,
        config: Map<String, Any>,
    ): Result<Any> {
        val result: Result<Any> = try {
            val scheme = subscriptionState.localeList().firstOrNull()?.language ?: Locale.getDefault().language
            val response = fetcher.fetchConfig(
                PaywallConfigRequest(
                    key,
                    scheme,
                    placement,
                    presentationStyle,
                    config.toJsonMap(),
                ),
            )
            Result.success(response.config ?: error("paywall config is null"))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops, instead of being
            // turned into a failure.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // A failure is replaced by one whose message names the key.
        result.exceptionOrNull()?.let {
            return runCatching {
                error("$key: ${it.message}")
            }
        }
        return result
    }

    /**
     * Each value becomes a JsonPrimitive; enums use toString, and any other type becomes the text
     * "unsupported: " followed by the value.
     */
    private fun Map<String, Any>.toJsonMap() = mapValues { (_, value) ->
        when (value) {
            is Boolean -> JsonPrimitive(value)
            is Number -> JsonPrimitive(value)
            is String -> JsonPrimitive(value)
            is Enum<*> -> JsonPrimitive(value.toString())
            else -> JsonPrimitive("unsupported: $value")
        }
    }
}
