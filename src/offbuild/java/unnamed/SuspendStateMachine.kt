/*
 * Suspend helpers that each work on a collaborator passed in and hold no state of their own: deep
 * link attribution, an authorized stream connection, chat completion, pointer gesture loops,
 * reader settings storage and sync, event batch flushing, visitor linking and cached voice files.
 * syncIfChanged and flush take a mutex owned by their repository or buffer, so concurrent calls on
 * the same instance run one at a time. After saving settings or flushing events, follow-up work is
 * launched on the collaborator's scope and not awaited, so the caller returns before it ends.
 */
package unnamed

import com.google.firebase.perf.metrics.Trace
import java.io.File
import java.time.ZonedDateTime
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object SuspendStateMachine {
    // Sends the deep link attribution once per change, and only for a signed-in user.
    suspend fun intro(tracker: DeepLinkTracker) {
        with(tracker) {
            // With no user id nothing is read or sent.
            if (userSession.getUser().userId == null) return
            val data = featureRepository.deepLinkService.getData()
            val sub2 = data?.get("deep_link_sub2")
            val fbp = dataStore.getFbp()
            val fbc = dataStore.getFbc()
            // The advertising id is fetched on the IO dispatcher rather than the caller's context.
            val advertisingId = withContext(Dispatchers.IO) { advertisingIdProvider.getId() }
            val sub1 = data?.get("deep_link_sub1")
            val newData = DeepLinkParams(fbp, fbc, advertisingId, sub1, sub2)

            // Unchanged params skip both the search term update and the save.
            // currentDeepLinkParams changes only after a successful save, so a failed save is
            // tried again on the next call.
            if (newData == currentDeepLinkParams) return
            updateSearchTerm(sub2)
            featureRepository.saveDeepLink(newData).onSuccess { currentDeepLinkParams = newData }
        }
    }

    // Builds the authorized connection payload and opens the stream.
    suspend fun invoke(authRequest: AuthRequest, url: String): Flow<Any?> {
        val options = ConnectionOptions()
        options.authorized = true
        val json = authRequest.json
        // A failed token lookup throws here, before any flow exists.
        val token = authRequest.tokenProvider.getToken().getOrThrow()
        val header = AuthHeader("Bearer $token")
        options.payload = json.encodeToString(AuthHeader.serializer(), header).encodeToByteArray()
        // channelFlow is cold, so connect runs only when the flow is collected, once for each
        // collector.
        return channelFlow<Any?> { authRequest.connect(this, url, options) }
    }

    suspend fun requestCompletion(
        chatRepository: ChatRepository,
        text: String,
        time: ZonedDateTime,
        language: String,
        locale: Locale
    ) = chatRepository.chatGPTClient.complete(text, time, language, locale)

    suspend fun detectPresses(
        scope: CoroutineScope,
        input: PointerInput,
        onPress: Function3<*, *, *, *>,
        onTap: Function1<*, *>,
        pressScope: PressScope
    ) {
        input.repeatGestures { handlePress(scope, onPress, onTap, pressScope) }
    }

    suspend fun detectTaps(
        scope: CoroutineScope,
        input: PointerInput,
        onDown: Function1<*, *>,
        onPress: Function3<*, *, *, *>,
        onTap: Function1<*, *>
    ) {
        // One PressScope is made per call and shared by every repeated gesture.
        val pressScope = PressScope(input)
        input.repeatGestures { handleTap(scope, pressScope, onDown, onPress, onTap) }
    }

    /**
     * The block itself is handed to the wrapper along with both scopes, the owner and the
     * reference.
     */
    suspend fun <T> runInScope(
        scope: CoroutineScope,
        block: suspend (ScopeWrapper) -> T,
        owner: ScopeOwner,
        parentScope: CoroutineScope,
        reference: AtomicReference<*>
    ): T = block(ScopeWrapper(scope, owner, parentScope, block, reference))

    // Syncs only when the stored reader settings differ from the given value.
    suspend fun syncIfChanged(repository: FeatureRepository, value: String): Result<Unit> =
        repository.syncMutex.withLock {
            val stored = performSuspending(repository.settingsDao.database, true, false) { connection ->
                readReaderSettings(connection)
            }
            // A missing row counts as changed, so the first call always syncs. If the stored value
            // is "a" and value is "a", it returns success without syncing.
            if (stored == null || stored.value != value) {
                repository.syncSettings()
            } else {
                Result.success(Unit)
            }
        }

    suspend fun saveReaderSettings(
        repository: FeatureRepository,
        fontFamily: String,
        fontSize: Int?,
        theme: String
    ): Result<Unit> {
        val settings = ReaderSettings(fontFamily, fontSize, theme)
        val json = repository.jsonProvider.json.encodeToString(ReaderSettings.serializer(), settings)
        // The row is written locally under a fixed key before any upload starts.
        repository.settingsDao.insert(SettingEntity("book_reader_settings", json))
        // The upload is launched and not awaited, so the success below does not depend on its
        // outcome.
        repository.scope.launch { repository.uploadSettings(json) }
        return Result.success(Unit)
    }

    // Swaps out the pending batch under the lock, then reports it.
    suspend fun flush(buffer: EventBuffer) {
        // Swapping in an empty batch under the lock means events recorded while this batch is sent
        // go to the new one, and no batch is sent twice.
        val pending = buffer.mutex.withLock {
            val current = buffer.pending
            buffer.pending = PendingEvents()
            current
        }
        Logger.d(pending.toString())
        val events = pending.events
        val counters = pending.counters
        val properties = pending.properties
        buffer.repository.sendEvents(events)
        buffer.analytics().updateProperties(properties)
        buffer.analytics().updateCounters(counters)
        // The next flush is scheduled in the background after this batch is handed off.
        buffer.scope.launch { buffer.scheduleNext() }
    }

    suspend fun linkVisitor(repository: VisitorRepository, userId: String): Result<Visitor> =
        try {
            // Without a stored visitor this throws, and the catch below turns it into a failure
            // Result.
            val stored = repository.visitorDao.get()
                ?: throw IllegalStateException("Visitor must be created before linking")
            val visitor = stored.toVisitor()
            coroutineScope { repository.linkRemotely(visitor, userId) }
            val linked = visitor.copy(userId = userId)
            // The local record gets the user id only after the remote link returns without
            // throwing.
            repository.visitorDao.insert(VisitorEntity(linked.id, linked.userId, linked.deviceId))
            Result.success(linked)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    // Returns the cached voice file, downloading it first when missing.
    suspend fun getVoice(text: String, voiceName: String, variant: String, repository: VoiceRepository): File {
        PerformanceMonitor.getInstance()
        val trace = Trace.create("get_voice")
        trace.start()
        try {
            // A name-based UUID of the text bytes makes the same text, voice and variant always
            // map to the same file, so later calls hit the cache.
            val fileName = UUID.nameUUIDFromBytes(text.toByteArray(Charsets.UTF_8)).toString() +
                "_" + voiceName + "_" + variant + ".mp3"
            val directory = File(repository.context.cacheDir, "voice")
            directory.mkdirs()
            val file = File(directory, fileName)
            if (file.exists()) return file
            return repository.downloader.enqueue(VoiceRequest(text, voiceName, variant, fileName)).await()
        } finally {
            // The trace stops on a cache hit, after a download, or when an exception is thrown.
            trace.stop()
        }
    }
}
