/*
 * Moves feature data between a remote source, a local feature store, flags, an achievements store
 * and a user store. Most public calls switch to Dispatchers.Default and wrap their work in
 * runCatching, so errors come back as a failed Result instead of being thrown. A collector started
 * at construction keeps a signed-in Boolean StateFlow current. Uploads of pending entries are done
 * by flushEvents while holding pendingEvents and then pendingResults. The flag
 * "achievements_feature_was_shown" gates loadStatus, and syncFeatures runs fetchAll, then
 * loadStatus, then sets that flag.
 */
package unnamed

import java.time.Clock
import java.time.Instant
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class FeatureRepository(
    private val clock: Clock,
    private val scope: CoroutineScope,
    private val settingsStore: SettingsStore,
    private val featureStore: VisitorDao,
    private val achievementsStore: AchievementsStore,
    private val featureFlags: FeatureFlags,
    private val remoteSource: RemoteSource,
    private val userStore: UserStore,
    private val eventLog: SettingsCodec,
    private val syncClient: ContextCache,
    private val requestQueue: RequestQueue,
) {
    /**
     * Starts false and becomes true once the auth flow emits a non-null value.
     */
    private val mutableState = MutableStateFlow(false)

    init {
        // The shared flow is created but not kept.
        MutableSharedFlow<Unit>()
    }

    val state: StateFlow<Boolean> = mutableState.asStateFlow()

    init {
        // Runs in the injected scope, so the value stops updating when that scope is cancelled.
        scope.launch { userStore.observeAuth().collect { auth -> mutableState.value = auth != null } }
    }

    private val pendingEvents = SyncMutex()
    private val pendingResults = SyncMutex()

    suspend fun refreshAll(): Result<Unit> = withContext(Dispatchers.Default) {
        runCatching { flushEvents() }
    }

    suspend fun fetchByKey(id: String): Result<List<FeatureEntry>> = withContext(Dispatchers.Default) {
        // The time comes from the injected clock rather than the system clock.
        runCatching { remoteSource.fetchFeatures(id, Instant.now(clock)) }
    }

    suspend fun fetchByName(name: String): Result<List<FeatureEntry>> = withContext(Dispatchers.Default) {
        runCatching {
            val res = remoteSource.fetchByName(name)
            // Results are cached before they are mapped, so if insertAll throws, no models are
            // returned and the Result fails.
            featureStore.insertAll(res.map { it.toEntity() })
            res.map { it.toModel() }
        }
    }

    suspend fun clearEntry(id: String): Result<Unit> = withContext(Dispatchers.Default) {
        runCatching { featureStore.delete(id) }
    }

    suspend fun checkFlag(): Result<Boolean> = withContext(Dispatchers.Default) {
        runCatching { featureFlags.getValue("achievements_feature_was_shown") == "true" }
    }

    suspend fun loadStatus(): Result<Unit> = withContext(Dispatchers.Default) {
        runCatching {
            val flag = "achievements_feature_was_shown"
            // Any value other than "true", null included, starts the sequence. The Result of
            // refreshAll is not checked, so a failed flush still sets both flags.
            if (featureFlags.getValue(flag) != "true") {
                refreshAll()
                markAchievementsShown()
                markShown()
            }
        }
    }

    /**
     * Not wrapped in runCatching, so remote and store errors reach the caller.
     */
    suspend fun fetchRemote(): List<FeatureDTO> = withContext(Dispatchers.Default) {
        val res = remoteSource.fetchAllFeatures()
        featureStore.insertAll(res.map { it.toEntity() })
        res
    }

    suspend fun syncFeatures(): Result<Unit> = withContext(Dispatchers.Default) {
        runCatching {
            fetchAll().getOrThrow()
            loadStatus().getOrThrow()
            // markAchievementsShown swallows non-cancellation errors, so a successful Result does
            // not prove the flag was stored.
            markAchievementsShown()
        }
    }

    suspend fun markShown() = withContext(Dispatchers.Default) {
        runCatching { featureFlags.put("community_dialog_shown", "true") }
    }

    suspend fun fetchAll(): Result<Unit> = withContext(Dispatchers.Default) {
        runCatching {
            // Entries are fetched one after another, and the first failure stops the remaining
            // ones. The fetched lists are discarded.
            featureStore.allEntries().forEach { entry -> fetchByKey(entry.featureId).getOrThrow() }
        }
    }

    /**
     * Errors from flushEvents propagate, but each of the six jobs catches its own, so the awaits
     * do not throw for those. The function returns once all six have finished and discards their
     * results.
     */
    suspend fun prefetch(): Unit = withContext(Dispatchers.Default) {
        flushEvents()
        val fetches = mutableListOf<Deferred<Any>>()
        fetches.add(scope.async { runCatching { userStore.provideAuthToken() } })
        fetches.add(scope.async { runCatching { featureStore.allEntries() } })
        fetches.add(scope.async { runCatching { remoteSource.fetchAllFeatures() } })
        fetches.add(scope.async { runCatching { syncClient.refresh() } })
        fetches.add(scope.async { runCatching { achievementsStore.loadAll() } })
        fetches.add(scope.async { runCatching { loadSettings() } })
        fetches.forEach { it.await() }
    }

    suspend fun resetFeatures() = withContext(Dispatchers.Default) {
        runCatching {
            featureStore.delete("achievements_seed")
            featureStore.delete("achievements_seed_field")
        }
    }

    fun profileFlow(): Flow<List<FeatureEntry>> =
        createFlow(featureStore.database, arrayOf("Profile")) { featureStore.readProfiles(it) }
            .distinctUntilChanged()
            .map { rows -> rows.map { it.toModel() } }

    suspend fun ensureReady() {
        withContext(Dispatchers.Default) { fetchAll() }
    }

    suspend fun applyChanges(key: AchievementUnlock) {
        withContext(Dispatchers.Default) {
            // When no one is signed in, the method returns without doing anything.
            if (!userStore.isSignedIn()) return@withContext
            val auth = userStore.provideAuthToken()
            val res = remoteSource.postUnlock(key, auth)
            syncClient.store(res)
        }
    }

    suspend fun saveSettings(store: UserSettings) = withContext(Dispatchers.Default) {
        runCatching {
            userStore.save(store)
            fetchAll().getOrThrow()
        }
    }

    suspend fun storeValues(value: Map<*, *>) = withContext(Dispatchers.Default) {
        runCatching { achievementsStore.saveAll(value) }
    }

    suspend fun replaceList(value: List<*>) = withContext(Dispatchers.Default) {
        runCatching { achievementsStore.replaceAll(value, false) }
    }

    suspend fun processInput(value: AchievementImage) = withContext(Dispatchers.Default) {
        runCatching { achievementsStore.update(value) }
    }

    suspend fun loadSettings() = withContext(Dispatchers.Default) {
        runCatching { achievementsStore.loadAll() }
    }

    private suspend fun flushEvents(): Unit = pendingEvents.withLock {
        // The inner lock covers only reading the pending entries, not the upload. An empty list
        // becomes null, which skips both the upload and the save.
        val items =
            pendingResults.withLock { featureStore.pendingEntries().takeIf { it.isNotEmpty() }?.map { it.toRequestDTO() } }
                ?: return@withLock
        val res = remoteSource.uploadEntries(items)
        syncClient.saveFeatures(res.features.map { it.toEntity() }, res.featureGuids)
    }

    suspend fun markAchievementsShown() {
        try {
            val flagKey = "achievements_feature_was_shown"
            // The store write comes first, and if it throws, featureFlags is left unchanged.
            featureStore.upsert(KeyValueEntry(flagKey, "true"))
            featureFlags.put(flagKey, "true")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Failures are ignored.
        }
    }

    suspend fun recordEvent(featureId: String, featureKey: String, featureName: String, name: String) {
        withContext(Dispatchers.Default) {
            // For example, name "home" and featureName "badge" give the key
            // "android_feature_revealed_home_badge", and featureId "7" with featureKey "x" gives
            // the value "7_x".
            featureFlags.put(
                "android_feature_revealed_${name}_${featureName}",
                "${featureId}_$featureKey",
            )
        }
    }

    suspend fun fetchWithId(platformName: String, clientId: Int?, url: String): Result<FeatureDetails> = withContext(Dispatchers.Default) {
        runCatching {
            val res = remoteSource.fetchDetails(eventLog.activeClientId, platformName, url, clientId.toString())
            FeatureDetails(res)
        }
    }

    suspend fun submitRequest(value: AchievementReport) = withContext(Dispatchers.Default) {
        runCatching {
            // The checks run in order, and each error becomes a failed Result carrying its
            // message.
            if (!userStore.isSignedIn()) error("No account signed in")
            val token = userStore.provideAuthToken()
                ?: error("No valid auth token. Please sign in and try again.")
            // The achievement is removed before user info is read, so a missing user still leaves
            // it removed.
            achievementsStore.remove(value.achievementId)
            val user = userStore.userInfo().firstOrNull() ?: error("User info not found. Please log in again.")
            val desc =
                (value.sentence.raw + " " + value.name).replace("\r?\n|\\r|\\n".toRegex(), " ").trim()
            remoteSource.submitReport(desc, user.displayName, user.email, token)
        }
    }
}
