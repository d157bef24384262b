/*
 * Holds two suspend helpers. runInSyncContext registers a handle for the calling job and runs a
 * block under the context's mutex. Afterwards it clears the handle and then unlocks the mutex,
 * even when the block throws. loadScreenPersonalization first tries a stored configuration string.
 * When that value is absent or fails to decode, it fetches one from defaultConf instead. It maps
 * the outcome to a PersonalizationWrapper and returns a fixed default wrapper when the result is a
 * failure.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope

/**
 * Registers a [SyncHandle] for the current job and runs [block] on [receiver] while holding
 * this context's mutex; the handle is cleared again afterwards.
 */
suspend fun <T, R> SyncContext.runInSyncContext(
    owner: SyncOwner,
    block: suspend T.() -> R,
    receiver: T
): R = coroutineScope {
    // Requires a ScopeJob in the coroutine context; the non-null assertion throws if no job
    // element is present.
    val job = coroutineContext[JobElement.Key]!! as ScopeJob
    val handle = SyncHandle(owner, job)
    add(handle)
    val lock = mutex
    // The handle is added before locking, so it is already registered while the caller waits for
    // the mutex.
    lock.lock()
    try {
        try {
            block(receiver)
        } finally {
            // Clear the handle unless another one has replaced it meanwhile.
            while (!handles.compareAndSet(handle, null) && handles.get() === handle) {
            }
        }
    } finally {
        lock.unlock(null)
    }
}

suspend fun EventChannel.loadScreenPersonalization(
    firstName: String?,
    lastName: String?,
    screenState: String?,
): PersonalizationWrapper {
    var result: Result<PersonalizationConfig> = try {
        val value = conf.getString("start_screen_personalization")
        val decoded = value?.let { json.decode(it, PersonalizationConfig.serializer()) }
            ?: throw IllegalStateException("no debug value")
        Result.success(decoded)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    // Without a stored value, fetch the configuration instead.
    if (result.isFailure) {
        val fetcher = defaultConf
        val input = makePersonalizationInput(
            firstName,
            lastName,
            screenState
        )
        result = fetcher.fetch(input)
    }

    return result.map { conf ->
        if (conf.feature) {
            val premium = conf.premium
            val text = conf.text
            // A feature-enabled config with a null or blank premium or text yields the default
            // wrapper instead.
            if (premium == null || premium.isBlank() || text == null || text.isBlank()) {
                return@map PersonalizationWrapper(
                    foundation = "default",
                    feature = false,
                    premium = null,
                    social = null,
                    text = null,
                    language = null,
                    toolbar = false,
                    singleExercise = false
                )
            }
        }

        // Missing toolbar data gives both flags false.
        val flags = conf.toolbar
            ?.let { toToolbarFlags(it) }
            ?: ToolbarFlags(false, false)

        PersonalizationWrapper(
            foundation = conf.feature.toString(),
            feature = conf.feature,
            premium = conf.premium,
            social = conf.social,
            text = conf.text,
            language = conf.language,
            toolbar = flags.toolbar,
            singleExercise = flags.singleExercise
        )
    }.getOrElse {
        PersonalizationWrapper(
            foundation = "default",
            feature = false,
            premium = null,
            social = null,
            text = null,
            language = null,
            toolbar = false,
            singleExercise = false
        )
    }
}
