package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * The loads of paywall configurations, one per screen type key and placement. A load asks the
 * server for the screen of that type (the placement is not sent), then for the configuration the
 * screen names, and keeps it in [configStore].
 */
class PrefetchJobs(
    private val remoteSource: PaywallRemoteSource,
    private val configStore: ConfigStore,
    private val scope: CoroutineScope,
) {
    private val jobs = ConcurrentHashMap<Pair<String, String?>, Deferred<Result<ConfigurationModel>>>()

    /** The load of [key], started now unless one runs or has succeeded; a failed one is started again. */
    fun start(key: Pair<String, String?>): Deferred<Result<ConfigurationModel>> = synchronized(jobs) {
        jobs[key]?.takeUnless { it.isCompleted && it.getCompleted().isFailure }
            ?: scope.async {
                runCatching {
                    val screen = remoteSource.fetchScreen(key.first)
                    remoteSource.fetchConfiguration(screen.configurationId).also { configStore.put(key, it) }
                }
            }.also { jobs[key] = it }
    }

    fun isLoaded(key: Pair<String, String?>): Boolean =
        jobs[key]?.let { it.isCompleted && it.getCompleted().isSuccess } ?: false
}

/** The load of [key] in [jobs], started if needed. */
fun deferredFor(jobs: PrefetchJobs, key: Pair<String, String?>): Deferred<Result<ConfigurationModel>> = jobs.start(key)
