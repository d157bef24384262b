package unnamed

import android.util.Log
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Holds the session configuration in memory and writes updated values to the config store.
 *
 * @param backgroundDispatcher The [CoroutineContext] to use for background tasks.
 * @param clock The [WallClock] for tracking the current time.
 * @param configFetcher The [ConfigStore] that keeps the config values.
 */
class RemoteConfigUpdater(
    val backgroundDispatcher: CoroutineContext,
    val clock: WallClock,
    val configFetcher: ConfigStore
) {
    val session = AtomicReference<SessionConfig?>()

    init {
        // Loading starts at once in the background, so a later read usually finds the value
        // already set.
        CoroutineScope(backgroundDispatcher).launch {
            session.set(configFetcher.read())
        }
    }

    /** A [SessionConfig] instance containing session configuration data, loaded on first use. */
    val sessionConfig: SessionConfig
        get() {
            if (session.get() == null) {
                // If the background load hasn't finished, the caller blocks and reads the store
                // itself.
                val next = runBlocking(EmptyCoroutineContext) {
                    configFetcher.read()
                }
                // Keeps whichever value was set first, by the background load or another caller,
                // and a losing read is dropped.
                while (!session.compareAndSet(null, next)) {
                    if (session.get() != null) break
                }
            }
            return session.get()!!
        }

    /**
     * Checks if the session configuration needs to be refreshed.
     *
     * @return `false` only if both the last fetch time and the cache duration are known
     *         and the time since the last fetch is still below the cache duration.
     *         Otherwise, returns `true`.
     */
    fun shouldRefresh(): Boolean {
        val lastTime = sessionConfig.fetchTime
        val limit = sessionConfig.cacheDuration

        if (lastTime != null && limit != null) {
            // Example: fetched at 1000 with a cache duration of 600. At 1500 the gap is 500, so
            // there is no refresh, and at 1600 it refreshes.
            if (clock.now().timestamp - lastTime < limit) {
                return false
            }
        }
        return true
    }

    /**
     * Update config values
     * @param sessionConfig [SessionConfig] containing the config values to be updated.
     */
    suspend fun updateConfigValues(sessionConfig: SessionConfig) {
        try {
            // An IOException is logged and not rethrown, and other exceptions reach the caller.
            configFetcher.update { sessionConfig }
            session.set(sessionConfig)
        } catch (ex: IOException) {
            Log.w("FirebaseSessions", "Failed to update config values: $ex")
        }
    }
}
