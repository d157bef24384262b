package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The app's remote settings, as the code gives them: [DEFAULTS]. There is no config server here, so
 * activating takes the defaults, and a launch that waits for activation goes on.
 */
class RemoteConfig {
    private val activated = CompletableDeferred<Unit>()
    private val valuesFlow = MutableStateFlow(DEFAULTS)

    val values: StateFlow<Map<String, String>> = valuesFlow.asStateFlow()

    fun fetchAndActivate() {
        valuesFlow.value = DEFAULTS
        activated.complete(Unit)
    }

    /** Returns once the values were activated. */
    suspend fun awaitActivation() = activated.await()

    companion object {
        val DEFAULTS: Map<String, String> = emptyMap()
    }
}
