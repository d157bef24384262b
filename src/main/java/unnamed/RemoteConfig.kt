package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The app's remote settings: [DEFAULTS] until a fetch from GET /v1/remote-config is activated, the
 * fetched values over them after. A fetch that fails keeps what is active and still counts as
 * activated, so a launch that waits for it goes on.
 */
class RemoteConfig(
    private val api: HttpClient,
    config: ApiConfig,
) {
    private val baseUrl = config.baseUrl().trimEnd('/')
    private val activated = CompletableDeferred<Unit>()
    private val valuesFlow = MutableStateFlow(DEFAULTS)

    val values: StateFlow<Map<String, String>> = valuesFlow.asStateFlow()

    suspend fun fetchAndActivate() {
        try {
            val fetched: Map<String, String> = api.get("$baseUrl/v1/remote-config").body()
            valuesFlow.value = DEFAULTS + fetched
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } finally {
            activated.complete(Unit)
        }
    }

    /** Returns once a fetch was activated (or failed). */
    suspend fun awaitActivation() = activated.await()

    companion object {
        val DEFAULTS: Map<String, String> = emptyMap()
    }
}
