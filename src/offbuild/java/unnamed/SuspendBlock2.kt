/*
 * Runs one of many suspend bodies through a single invoke, chosen by the integer kind, with four
 * untyped slots (source, subject, payload, owner) that each body casts to the type it expects. The
 * constructors fill only some slots, so each kind must be built with the constructor that supplies
 * the slots its body reads; a wrong pairing fails at run time with ClassCastException or
 * NullPointerException, not at compile time. Bodies that need a CoroutineScope, ProducerScope or
 * PreferenceEditor take it from invoke's receiver. Most bodies return Unit; the rest return a
 * Result, a map or the value of a nested call, and kind 20 builds and runs a kind-21 block itself.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.textclassifier.TextClassifier
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.ContinuationInterceptor
import kotlin.math.sqrt
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Suspend blocks of several screens, selected by [kind]; the block's receiver is passed to [invoke].

class SuspendBlock2 private constructor(
    private val kind: Int,
    private val source: Any?,
    private val subject: Any?,
    private val payload: Any?,
    private val owner: Any?
) {

    /**
     * Fills only kind and owner; source, subject and payload stay null, so only bodies that read
     * nothing but owner (for example kinds 3, 10, 11, 16, 27) work with it.
     */
    constructor(kind: Int, owner: Any?) : this(kind, null, null, null, owner)

    /**
     * Leaves source and subject null; the kind comes last here, unlike the primary constructor.
     */
    constructor(payload: Any?, owner: Any?, kind: Int) : this(kind, null, null, payload, owner)

    /**
     * Leaves source null; used by kind 20 to build the kind-21 block with the wanted names, the
     * service and the timeout.
     */
    constructor(subject: Any?, payload: Any?, owner: Any?, kind: Int) : this(kind, null, subject, payload, owner)

    /**
     * Fills every slot; only the argument order differs from the primary constructor.
     */
    constructor(source: Any?, subject: Any?, payload: Any?, owner: Any?, kind: Int) :
        this(kind, source, subject, payload, owner)

    /**
     * Fixes kind to 1 (hideThenNotify): animation goes to subject, fade to payload, and onFinished
     * to owner, matching the casts that body makes.
     */
    constructor(animation: FloatAnimation, onFinished: Function0<*>, fade: FloatAnimation) :
        this(1, null, animation, fade, onFinished)

    /**
     * Picks the body by kind. Any value outside 0..28, negatives included, falls to startSpeech,
     * which casts the receiver to CoroutineScope. The receiver is cast only for kinds that use it,
     * so for the others it may be anything, null included.
     */
    suspend operator fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> revealThenNotify(receiver as CoroutineScope)
        1 -> hideThenNotify(receiver as CoroutineScope)
        2 -> submit()
        3 -> applySetup()
        4 -> fetchMissingFiles()
        5 -> finishOrStartSync()
        6 -> createAccount()
        7 -> seekOrSwitch(receiver as CoroutineScope)
        8 -> uploadFile()
        9 -> refreshCatalog(receiver as CoroutineScope)
        10 -> bumpLaunchCount(receiver as PreferenceEditor)
        11 -> loadResults()
        12 -> showSummary()
        13 -> classify()
        14 -> bindTag()
        15 -> shareImage()
        16 -> bumpVisitCount(receiver as PreferenceEditor)
        17 -> collectEvents()
        18 -> handleDetailAction()
        19 -> handlePreviewAction()
        20 -> loadResources()
        21 -> fetchResources(receiver as CoroutineScope)
        22 -> runTransaction(receiver as CoroutineScope)
        23 -> followSelection(receiver as CoroutineScope)
        24 -> runExclusive(receiver as CoroutineScope)
        25 -> reportEffectError()
        26 -> registerCallback(receiver as ProducerScope<Any?>)
        27 -> loadSpeakingSession()
        28 -> animateReveal()
        else -> startSpeech(receiver as CoroutineScope)
    }

    /**
     * Waits 300 ms, starts the payload animation step in a child coroutine, waits 170 ms more,
     * then suspends until subject reaches 1 and only then calls the callback. The launched step is
     * not awaited, so it may still be running when the callback fires.
     */
    private suspend fun revealThenNotify(scope: CoroutineScope): Any? {
        delay(300L.milliseconds)
        scope.launch(block = AnimationStep(payload as FloatAnimation, null, 8))
        delay(170L.milliseconds)
        (subject as FloatAnimation).animateTo(1.0f, FadeSpecs.fadeIn)
        ((owner as StateValue).value as () -> Any?).invoke()
        return Unit
    }

    /**
     * Same pattern as revealThenNotify but with one 150 ms gap, a target of 0, and an owner that
     * is the callback itself rather than a state holding it.
     */
    private suspend fun hideThenNotify(scope: CoroutineScope): Any? {
        scope.launch(block = AnimationStep(payload as FloatAnimation, null, 9))
        delay(150L.milliseconds)
        (subject as FloatAnimation).animateTo(0.0f, FadeSpecs.fadeOut)
        (owner as () -> Any?).invoke()
        return Unit
    }

    /**
     * Turns any error from send into a failed Result<Unit> instead of throwing, so the caller
     * decides what a failure means.
     */
    private suspend fun submit(): Any? {
        val service = source as SubmitService
        val target = payload as SubmitTarget
        val note = owner as String
        val result: Result<Unit> = try {
            service.api.send(SubmitRequest(target.id, note))
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        return result
    }

    /**
     * Finishes at once when nothing is pending and the options allow it; otherwise marks the state
     * as saving, commits through the validator, then either refreshes and finishes or reports
     * failure.
     */
    private suspend fun applySetup(): Any? {
        val model = owner as SetupModel
        val state = model.state
        val validator = model.validator
        val onDone = SetupFinish(model, null, 7)
        val onFailure = SetupFailure(1, null, model)
        val pending = validator.pending
        // All four pending collections must be empty; any single added, removed, changed or moved
        // entry forces a save.
        if (pending.added.isEmpty() && pending.removed.isEmpty() && pending.changed.isEmpty() && pending.moved.isEmpty()) {
            val options = (state.value as SetupState).options
            val selection = options.selection
            // A null or default selection counts as none. Example: default selection, no override,
            // enabled true gives onDone without a commit; a non-default selection with no override
            // falls through to the save below.
            if (((if (selection == null || selection.isDefault) null else selection) == null || options.override != null) &&
                options.enabled
            ) {
                onDone()
                return Unit
            }
        }
        // Re-reads and re-copies until compareAndSet succeeds, so a change made by another writer
        // between the read and the write is not overwritten.
        do {
            val current = state.value
            val updated = SetupState.copy(current as SetupState, false, null, null, SetupSaving, null, 383)
        } while (!state.compareAndSet(current, updated))
        // commit(true) is a suspend call; the saving state written above stays visible until one
        // of the branches below runs.
        val result = validator.commit(true)
        if (result.isSuccess) {
            ScopeRunner.runScope(SetupRefresh(model, null))
            onDone()
        }
        // A Result is either success or failure, so exactly one of onDone or onFailure runs after
        // a commit.
        if (result.exceptionOrNull() != null) {
            onFailure()
        }
        return Unit
    }

    /**
     * Fetches every non-local file in list order. getOrThrow makes the first failed fetch throw,
     * so the files after it are not fetched; an empty list does nothing.
     */
    private suspend fun fetchMissingFiles(): Any? {
        val sync = owner as DownloadSync
        for (file in payload as List<TrackedFile>) {
            if (!file.isLocal) {
                sync.store.fetch(file.path).getOrThrow()
            }
        }
        return Unit
    }

    private suspend fun finishOrStartSync(): Any? {
        val controller = payload as SyncController
        // No status means there is nothing to finish or start, and the block returns at once.
        val status = controller.currentStatus() as SyncStatus? ?: return Unit
        val target = owner as SyncTarget
        if (status.finished) {
            controller.complete(target)
            return Unit
        }
        // Starts a new sync before announcing the target on the events sink, so listeners see the
        // event only after the start call returned.
        controller.start(SyncRequest(3, false), false)
        controller.events.sink.send(SyncEvent(target))
        return Unit
    }

    /**
     * Calls the account API and returns a Result rather than throwing, keeping cancellation as an
     * exception.
     */
    private suspend fun createAccount(): Any? {
        val repository = subject as AccountRepository
        var result: Result<Any?> = try {
            Result.success(repository.api.create(payload as String, owner as String) as AccountResponse)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val error = result.exceptionOrNull()
        // Only an HttpStatusError with status 409 is rewrapped; other errors, and an
        // HttpStatusError with a null status, stay as the original failure.
        if (error is HttpStatusError) {
            val status = error.statusCode
            // A conflict is reported as its own error.
            if (status != null && status == 409) {
                result = Result.failure(ConflictError(error))
            }
        }
        return result
    }

    /**
     * Choosing a different track switches to it; choosing the current one rewinds its progress to
     * 0 with a tween whose length is proportional to how far it had played.
     */
    private suspend fun seekOrSwitch(scope: CoroutineScope): Any? {
        val coordinator = subject as PlaybackCoordinator
        val choice = payload as TrackChoice
        val selection = coordinator.selection
        val progress = coordinator.progress
        if (selection.value != choice) {
            coordinator.switchTo(choice)
        } else {
            // Nanoseconds to milliseconds; the fraction is truncated by the integer division.
            val durationMillis = (owner as PlaybackClock).durationNanos() / 1000000L
            val start = progress.floatValue()
            // Example: 8,000,000,000 ns gives 8000 ms; at progress 0.5 the tween lasts 4000 ms, so
            // rewinding runs at the clip's own speed. toInt() drops any fraction of a millisecond.
            val spec = SharedRuntime.tween((progress.floatValue() * durationMillis).toInt())
            ValueAnimations.animate(
                initialValue = start,
                targetValue = 0.0f,
                animationSpec = spec,
                block = ProgressUpdate(scope, coordinator, choice, 0)
            )
        }
        return Unit
    }

    /**
     * Uploads the tracked file's format, path and title with the payload and owner strings;
     * getOrThrow turns a failed upload into an exception for the caller.
     */
    private suspend fun uploadFile(): Any? {
        val client = (source as UploadService).client
        val file = subject as TrackedFile
        client.upload(payload as String, file.format, file.path, file.title, owner as String).getOrThrow()
        return Unit
    }

    /**
     * Shows a loading indicator in a child coroutine while the repository refreshes, records a
     * refresh error message in the state, and finally writes the cached items into it.
     */
    private suspend fun refreshCatalog(scope: CoroutineScope): Any? {
        val model = owner as CatalogModel
        val state = model.state
        val repository = model.repository
        // The indicator is launched, not awaited here, so the refresh below runs alongside it.
        val indicator = scope.launch(block = LoadingIndicator(2, null, 8))
        val result = repository.refresh()
        val error = result.exceptionOrNull()
        if (error != null) {
            model.setState(CatalogState.copy(state.value as CatalogState, false, null, error.message, 7))
        }
        // Waits for the indicator to end before the last update; the state is read only after the
        // join, so the final copy starts from the latest value, including any error written above.
        indicator.join()
        val current = state.value as CatalogState
        // A failed cache read yields null, replaced by an empty list so the state never holds null
        // items from this path.
        val items = repository.cachedItems().getOrNull()
        model.setState(CatalogState.copy(current, false, items ?: emptyList<Any?>(), null, 9))
        return Unit
    }

    /**
     * Reads the stored launch count and writes it back plus one through the editor passed as
     * receiver; a count at Int.MAX_VALUE wraps to Int.MIN_VALUE.
     */
    private suspend fun bumpLaunchCount(editor: PreferenceEditor): Any? {
        val key = LaunchCounter.COUNT_KEY
        val count = (owner as LaunchCounter).readCount() as Number
        editor.set(key, count.toInt() + 1)
        return Unit
    }

    /**
     * Loads the results for the test chosen by the origin; on success it emits navigation events,
     * syncs course progress, stores the result and tracks it, and on failure it stores a failed
     * state and tracks the error.
     */
    private suspend fun loadResults(): Any? {
        val model = owner as ResultsModel
        val state = model.state
        val args = model.args
        // NoTest requests a null id; StartedTest and CompletedTest each request their own testId.
        val requested: String? = when (val requestOrigin = args.origin) {
            is NoTest -> null
            is StartedTest -> requestOrigin.testId
            is CompletedTest -> requestOrigin.testId
            else -> throw NoWhenBranchMatchedException()
        }
        val result = model.repository.loadResult(requested)
        if (result.isSuccess) {
            val loaded = result.getOrThrow() as TestResult
            val events = model.events
            val origin = args.origin
            // Only a test that was just started emits the certificate and close-sheet events.
            if (origin is StartedTest) {
                val current = (state.value as ResultsState).result
                // The certificate event is built from the result already in the state, not the one
                // just loaded; with no current result it carries null.
                val completed = if (current != null) {
                    val details = current.details
                    val scoreInfo = details.score
                    val scoreView = if (scoreInfo != null) {
                        ScoreView(scoreInfo.label, scoreInfo.grade, scoreInfo.level, scoreInfo.summary, scoreInfo.note)
                    } else {
                        null
                    }
                    val courseInfo = details.course
                    val courseView = if (courseInfo != null) CourseView(courseInfo.name) else null
                    val summaryDetails = SummaryDetails(current.title, current.courseId, scoreView, courseView)
                    // A missing testId becomes the empty string.
                    CompletedTest(current.testId ?: "", current.certificateId, summaryDetails)
                } else {
                    null
                }
                val certificateEvent = OpenCertificate(completed)
                // Event channels are keyed by the class name string and created on first use, so
                // each event type gets one queue that later sends reuse. trySend does not suspend,
                // and its result is ignored.
                val certificateKey = OpenCertificate::class.toString()
                val certificateChannels = events.channels
                if (!certificateChannels.containsKey(certificateKey)) {
                    certificateChannels[certificateKey] = SharedRuntime.channel(-2, Overflow.SUSPEND)
                }
                (certificateChannels[certificateKey] as EventQueue?)?.trySend(certificateEvent)
                val closeKey = CloseSheet::class.toString()
                val closeChannels = events.channels
                if (!closeChannels.containsKey(closeKey)) {
                    closeChannels[closeKey] = SharedRuntime.channel(-2, Overflow.SUSPEND)
                }
                (closeChannels[closeKey] as EventQueue?)?.trySend(CloseSheet)
            } else if (origin !is NoTest && origin !is CompletedTest) {
                throw NoWhenBranchMatchedException()
            }
            // ResultsReady is sent for every origin that gets this far.
            val readyKey = ResultsReady::class.toString()
            val readyChannels = events.channels
            if (!readyChannels.containsKey(readyKey)) {
                readyChannels[readyKey] = SharedRuntime.channel(-2, Overflow.SUSPEND)
            }
            (readyChannels[readyKey] as EventQueue?)?.trySend(ResultsReady)
            // Syncs progress for the loaded course only, as a single-element set.
            model.progressSync.sync(SingleSets.of(loaded.courseId), true, null)
            val latestState = model.state
            val latestArgs = model.args
            val tracker = model.tracker
            // Same compareAndSet retry as elsewhere, so a concurrent state change is not lost.
            do {
                val value = latestState.value
            } while (!latestState.compareAndSet(value, ResultsState.copy(value as ResultsState, ResultsLoaded, loaded, null, 22)))
            // A missing attempt is tracked as 0.
            tracker.trackLoaded(latestArgs.attempt ?: 0, loaded.certificateId, loaded.testId, false)
            tracker.trackEntry(latestArgs.entryPoint)
        }
        // On failure the tracker gets no certificate or test id and true as its last argument,
        // unlike the success call.
        if (result.exceptionOrNull() != null) {
            do {
                val value = state.value
            } while (!state.compareAndSet(value, ResultsState.copy(value as ResultsState, ResultsFailed, null, null, 30)))
            model.tracker.trackLoaded(args.attempt ?: 0, null, null, true)
        }
        return Unit
    }

    /**
     * Loads the summary, waits for the intro when there is no test, picks the certificate outcome
     * from the origin, stores everything in the state, then logs analytics for the certificate (if
     * any) and for the summary.
     */
    private suspend fun showSummary(): Any? {
        val model = payload as SummaryModel
        val tracker = model.tracker
        val state = model.state
        val args = model.args
        val testId: String? = when (val requestOrigin = args.origin) {
            is NoTest -> null
            is StartedTest -> requestOrigin.testId
            is CompletedTest -> requestOrigin.testId
            else -> throw NoWhenBranchMatchedException()
        }
        // getOrThrow makes a failed load throw before any state is written; a null testId is sent
        // as the empty string.
        val summary = model.repository.loadSummary(testId ?: "").getOrThrow() as ResultsSummary
        val waitOrigin = args.origin
        if (waitOrigin is NoTest) {
            // Waits until the intro has finished before showing the summary.
            while (!(state.value as SummaryState).introFinished) {
                // Polls every 500 ms with no upper bound, so it waits until introFinished turns
                // true or the coroutine is cancelled.
                delay(500.milliseconds)
            }
        } else if (waitOrigin !is StartedTest && waitOrigin !is CompletedTest) {
            throw NoWhenBranchMatchedException()
        }
        // NoTest gets no certificate; a started test gets earned or missed from the summary; a
        // completed test gets the one for its level.
        val certificate = when (args.origin) {
            is NoTest -> null
            is StartedTest -> if (summary.earnedCertificate) CertificateEarned else CertificateMissed
            is CompletedTest -> CertificateForLevel(args.level)
            else -> throw NoWhenBranchMatchedException()
        }
        do {
            val value = state.value
        } while (!state.compareAndSet(
                value,
                SummaryState.copy(value as SummaryState, null, null, SummaryShown, null, summary, null, certificate, 363)
            )
        )
        if (certificate != null) {
            var certificateId: Any? = null
            val certificateOrigin = args.origin
            // Only a CompletedTest supplies a certificate id; a StartedTest logs the empty string.
            if (certificateOrigin !is NoTest && certificateOrigin !is StartedTest) {
                if (certificateOrigin !is CompletedTest) {
                    throw NoWhenBranchMatchedException()
                }
                certificateId = certificateOrigin.certificateId
            }
            val number = summary.certificateNumber
            val analytics = tracker.analytics
            val blockState = certificate.value
            val params = mapOf(
                "certificate_block_state" to blockState,
                "certificate_id" to (certificateId ?: ""),
                "test_id" to (testId ?: ""),
                "cert_number" to number.toString(),
                "is_first_certificate" to AnalyticsValues.firstFlag(number)
            )
            val event = EventParams.with("category", "general", params)
            // Each provider is tried in turn; an exception from one is reported and the loop goes
            // on to the next.
            for (provider in analytics.providers as List<AnalyticsProvider>) {
                try {
                    provider.logEvent("gen_assessment_results_with_certificate_viewed", event)
                } catch (e: Exception) {
                    provider.name
                    LogRelay.logger.report()
                }
            }
        }
        val placementOrigin = args.origin
        val score = summary.score
        val level = score.level
        val points = score.points
        val course = owner as Course
        val analytics = tracker.analytics
        analytics.setUserProperty("assessment_level", level.id)
        val params = mapOf(
            "placement" to AnalyticsValues.placement(placementOrigin),
            "assessment_result" to level.id,
            "score" to points.toString(),
            "course" to CourseNames.of(course)
        )
        // Copies the parameters into a mutable map so the category can be added next to them.
        val event = HashMap(params).toMutableMap()
        event["category"] = "general"
        for (provider in analytics.providers as List<AnalyticsProvider>) {
            try {
                provider.logEvent("gen_assessment_results_summary_viewed", event)
            } catch (e: Exception) {
                provider.name
                LogRelay.logger.report()
            }
        }
        return Unit
    }

    /**
     * Gets a live classifier, reusing the held one or loading a new one within 300 ms, then runs
     * the classification with a 200 ms limit.
     */
    private suspend fun classify(): Any? {
        val holder = payload as ClassifierHolder
        val lock = holder.lock
        // The lock covers only getting the classifier, so two callers never load one at the same
        // time, while classification itself runs outside it.
        lock.acquire()
        val classifier: TextClassifier?
        try {
            val current = holder.classifier
            classifier = if (current != null && !current.isDestroyed) {
                current
            } else {
                Timeouts.within(300L.milliseconds, ClassifierLoader(18, null, holder)) as TextClassifier?
            }
        } finally {
            // Released in finally so a failed or cancelled load does not leave the lock held.
            lock.release(null)
        }
        return Timeouts.within(200L.milliseconds, ClassificationTask(classifier, owner as Function2<*, *, *>, null, 27))
    }

    /**
     * Binds tagged content to a view: when the content changes, the previous one gets onRemoved if
     * it passes hasFeature(27), and new content that passes the same check is bound and stored as
     * the tag. Null content resets the view on the main dispatcher.
     */
    private suspend fun bindTag(): Any? {
        val onRemoved = owner as (Any?, Any?) -> Any?
        val view = subject as View
        val content = source as TaggedContent?
        if (content != null) {
            val previous = view.tag as? TaggedContent
            // Compared with equals, so rebinding equal content does not call onRemoved, though the
            // bind call below still runs again.
            if (previous != null && previous != content && (previous as FlaggedContent).hasFeature(27)) {
                onRemoved(previous, view)
            }
            if ((content as FlaggedContent).hasFeature(27)) {
                (payload as (Any?, Any?) -> Any?).invoke(content, view)
                view.tag = content
            }
        } else {
            withContext(Dispatchers.Main, ViewReset(view, onRemoved, null, 2))
        }
        return Unit
    }

    /**
     * Gets a bitmap from the supplied suspend function, saves it and opens a share chooser with
     * optional text. A null bitmap ends the block without calling the owner callback.
     */
    private suspend fun shareImage(): Any? {
        val bitmap = (source as suspend () -> Any?).invoke() as Bitmap?
        if (bitmap != null) {
            val context = subject as Context
            val text = payload as String?
            val uri = ShareImages.save(context, bitmap)
            // When saving yields no uri the chooser is skipped, but the owner callback below still
            // receives ShareChannel.OTHER.
            if (uri != null) {
                val intent = Intent()
                intent.action = "android.intent.action.SEND"
                if (text != null) {
                    intent.putExtra("android.intent.extra.TEXT", text)
                }
                intent.putExtra("android.intent.extra.STREAM", uri)
                intent.type = "image/png"
                intent.addFlags(1)
                context.startActivity(Intent.createChooser(intent, context.getString(2131953383)))
            }
            (owner as (Any?) -> Any?).invoke(ShareChannel.OTHER)
        }
        return Unit
    }

    /**
     * Same as bumpLaunchCount, except that the key comes from the counter instance instead of a
     * fixed constant.
     */
    private suspend fun bumpVisitCount(editor: PreferenceEditor): Any? {
        val counter = owner as VisitCounter
        val key = counter.countKey
        val count = counter.readCount() as Number
        editor.set(key, count.toInt() + 1)
        return Unit
    }

    /**
     * Suspends for as long as the event flow runs, handing each event to a handler built from the
     * callback, context and sheet controller.
     */
    private suspend fun collectEvents(): Any? {
        val events = (source as EventSource).events
        events.collect(EventHandler(subject as Function0<*>, payload as Context, owner as SheetController, 1))
        return Unit
    }

    /**
     * Handles one detail action: close opens the catalog home if there is one, select stores the
     * merged item and opens its destination, and confirm submits the pending choice and clears the
     * selection.
     */
    private suspend fun handleDetailAction(): Any? {
        val item = payload as CatalogItem
        val catalog = subject as ItemCatalog
        val action = source as DetailAction
        val model = owner as DetailModel
        val state = model.state
        when {
            action == CloseDetail -> {
                val home = catalog.home
                if (home != null) {
                    model.open(home)
                }
            }
            action is SelectDetail -> {
                val merged = item.withSource(ItemCatalog.resolve(catalog, action.key))
                // Anything the merge returns that is not a DetailItem is stored as null.
                val selected = if (merged is DetailItem) merged else null
                model.setState(
                    DetailState.copy(state.value as DetailState, false, null, 0, selected, false, null, false, false, 495)
                )
                // The destination lookup may return null, which is passed to open unchanged.
                model.open(catalog.destinations[action.key] as Destination?)
            }
            action is ConfirmDetail -> {
                val pending = (state.value as DetailState).pending
                // Confirm does nothing unless the state is ready and something is pending.
                if ((state.value as DetailState).ready && pending != null) {
                    val position = (model.state.value as DetailState).position
                    model.submit(position, ItemIds.idOf(item), pending.flag, ResultCallback(26))
                    model.setState(
                        DetailState.copy(state.value as DetailState, false, null, 0, null, false, null, false, false, 479)
                    )
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }

    /**
     * Same three-way handling as handleDetailAction, using PreviewState, PreviewItem and the
     * preview action types.
     */
    private suspend fun handlePreviewAction(): Any? {
        val item = payload as CatalogItem
        val catalog = subject as ItemCatalog
        val action = source as PreviewAction
        val model = owner as PreviewModel
        val state = model.state
        when {
            action == ClosePreview -> {
                val home = catalog.home
                if (home != null) {
                    model.open(home)
                }
            }
            action is SelectPreview -> {
                val merged = item.withSource(ItemCatalog.resolve(catalog, action.key))
                val selected = if (merged is PreviewItem) merged else null
                model.setState(
                    PreviewState.copy(
                        state.value as PreviewState, false, null, 0, selected, false, null, false, false, false, null, 1015
                    )
                )
                model.open(catalog.destinations[action.key] as Destination?)
            }
            action is ConfirmPreview -> {
                val pending = (state.value as PreviewState).pending
                // As in the detail path, submission needs both ready and a pending choice.
                if ((state.value as PreviewState).ready && pending != null) {
                    val position = (model.state.value as PreviewState).position
                    model.submit(position, ItemIds.idOf(item), pending.flag, ResultCallback(26))
                    model.setState(
                        PreviewState.copy(
                            state.value as PreviewState, false, null, 0, null, false, null, false, false, false, null, 1007
                        )
                    )
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }

    /**
     * Builds the set of resource names to fetch from the bundled and extra lists, filtered and
     * expanded with a fetched prefix, adds the required names, and fetches them all on the worker
     * dispatcher.
     */
    private suspend fun loadResources(): Any? {
        val catalog = owner as ResourceCatalog
        val lookup = payload as ResourceLookup
        val names = catalog.bundled + catalog.extra
        val prefix = lookup.fetchPrefix() as String
        val candidates = SequenceSteps.keep(names.asSequence(), EntryFilters.primary)
        val expanded = ExpandedSequence(candidates, PrefixExpansion(prefix, 17), SequenceIterators.iteratorOf)
        val found = SequenceSteps.collect(SequenceSteps.transform(SequenceSteps.keep(expanded, EntryCheck(29)), EntryMapper(0)))
        val service = lookup.service as RemoteResourceService
        // Turning the list into a set removes duplicates, so each name is fetched only once.
        val wanted = (catalog.required + found).toSet()
        val timeoutMillis = 3000L
        return withContext(WorkerDispatcher.instance) {
            // Builds a kind-21 block with subject as the name set, payload as the service and
            // owner as the 3000 ms timeout, and runs it with the worker scope as receiver.
            SuspendBlock2(wanted, service, timeoutMillis, 21).invoke(this)
        }
    }

    /**
     * Starts one async fetch per name in the given scope and waits for all of them; awaitAll
     * throws the first failure. An empty set gives an empty map.
     */
    private suspend fun fetchResources(scope: CoroutineScope): Any? {
        val names = subject as Set<String>
        val service = payload as RemoteResourceService
        val timeoutMillis = owner as Long
        val pending = names.map { name ->
            scope.async(block = ResourceFetch(name, service, timeoutMillis, null, 22))
        }
        // Each fetch yields a pair, and the pairs are turned into a map.
        return (pending.awaitAll() as Iterable<Pair<Any?, Any?>>).toMap()
    }

    /**
     * Runs the owner block inside a transaction context made of the scope's interceptor, an
     * ActiveTransaction and a thread-local tracker with the database's transaction id, then
     * resumes the waiting continuation with its result.
     */
    private suspend fun runTransaction(scope: CoroutineScope): Any? {
        // The !! throws NullPointerException if the scope has no interceptor.
        val interceptor = scope.coroutineContext[ContinuationInterceptor]!!
        val database = subject as TransactionDatabase
        val transaction = ActiveTransaction(interceptor)
        val context = interceptor + transaction
        val contextWithId = context + ThreadLocalTracker(context, database.transactionId)
        val continuation = payload as ResumeTarget
        // If the block throws, the exception leaves here and the continuation below is not resumed
        // by this method.
        val result = withContext(contextWithId, owner as suspend CoroutineScope.() -> Any?)
        continuation.resumeWith(Result.success(result))
        return Unit
    }

    /**
     * Observes the selection through a snapshot flow and, for each value, runs a handler that gets
     * the list, the four-argument function, the scope and the selection.
     */
    private suspend fun followSelection(scope: CoroutineScope): Any? {
        val selection = subject as SelectionState
        val flow = SnapshotFlows.observe(SelectionReader(selection, 16))
        FlowCollectors.collectEach(
            flow,
            SelectionHandler(payload as List<*>, owner as Function4<*, *, *, *, *>, scope, selection, null, 27)
        )
        return Unit
    }

    /**
     * Keeps at most one session per AtomicReference: the new session is published, the previous
     * one is cancelled and awaited, then the owner block runs with the new value.
     */
    private suspend fun runExclusive(scope: CoroutineScope): Any? {
        val current = payload as AtomicReference<ActiveSession?>
        // The new value is computed before the previous session is cancelled.
        val session = ActiveSession(scope.coroutineContext.job, (subject as (Any?) -> Any?).invoke(scope))
        val previous = current.getAndSet(session)
        if (previous != null) {
            previous.job.cancelAndJoin()
        }
        try {
            return (owner as suspend (Any?) -> Any?).invoke(session.value)
        } finally {
            // Clears the reference only while it still holds this session. Example: A is running
            // when B starts; B cancels A, and A's finally sees B stored, so its compareAndSet
            // fails, get() is not A, and the loop ends, leaving B.
            while (!current.compareAndSet(session, null) && current.get() === session) {
            }
        }
    }

    /**
     * Reports the effect error with the context, then cancels the owner scope with a cancellation
     * that keeps the error as its cause.
     */
    private suspend fun reportEffectError(): Any? {
        val error = payload as Throwable
        (source as EffectErrorReporter).report(subject as Context, error)
        SharedRuntime.cancel(owner as EffectScope, SharedRuntime.cancellation("Error in composition effect coroutine", error))
        return Unit
    }

    /**
     * Registers a listener for the key that forwards into the producer scope, first removing any
     * existing registration for that key, then keeps the producer open until it closes, when
     * UnregisterOnClose runs with the registration or null.
     */
    private suspend fun registerCallback(scope: ProducerScope<Any?>): Any? {
        val host = subject as CallbackHost
        val key = payload as String
        val registry = host.registry
        if (registry != null) {
            // The registrations map is also the lock here and below, so a lookup never sees a
            // half-done put.
            val existing = synchronized(registry.registrations) {
                registry.registrations.get(key) as Registration?
            }
            if (existing != null) {
                host.registry?.unregister(existing)
            }
        }
        val activeRegistry = host.registry
        val registration: Registration?
        if (activeRegistry != null) {
            val listener = ScopeForwarder(scope, 8)
            registration = synchronized(activeRegistry.registrations) {
                // Another caller may have registered the key since the removal above; in that case
                // this throws instead of overwriting it.
                if (activeRegistry.registrations.get(key) != null) {
                    throw RegistryException(4)
                }
                val created = Registration(activeRegistry, key, listener, owner as RegistrationOptions)
                activeRegistry.registrations.put(key, created)
                created
            }
            registration.registry.executor.submit(RegistrationTask(registration, 4))
        } else {
            // With no registry nothing is registered, but the block still waits for close.
            registration = null
        }
        scope.awaitClose(UnregisterOnClose(6, host, registration))
        return Unit
    }

    /**
     * Loads and maps a speaking session; on success it waits for readiness, stores the content and
     * refreshes, and on failure it reports, logs two analytics events and sends an error message.
     */
    private suspend fun loadSpeakingSession(): Any? {
        val model = owner as SpeakingModel
        val sessionId = model.sessionId
        val loaded = model.loader.load(sessionId)
        val result: Result<Any?> = if (loaded.isSuccess) {
            try {
                // Mapping errors become a failed Result too, with cancellation rethrown.
                Result.success(SessionMapper.toContent(loaded.getOrThrow() as SessionPayload))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        } else {
            // A failed load without an exception is replaced by an IllegalStateException, so the
            // failure branch below always has an error.
            Result.failure(loaded.exceptionOrNull() ?: IllegalStateException("exception is null"))
        }
        if (result.isSuccess) {
            val content = result.getOrThrow() as SessionContent
            // Suspends on readiness before writing, so the content is not applied before the model
            // is ready.
            model.readiness.await()
            model.setState(
                SpeakingState.copy(model.state.value as SpeakingState, content, false, false, false, null, false, null, 0, 0, 4092)
            )
            model.refreshSession()
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            val errorReporter = model.errorReporter
            val analytics = model.analytics
            errorReporter.report(error)
            analytics.logLoadFailed("andr_speak_subs_v1", sessionId, error)
            analytics.logLoadError("andr_speak_subs_v1", sessionId, model.origin, error)
            model.events.send(ErrorMessage(GenericError))
        }
        return Unit
    }

    /**
     * Only in ActiveMode: computes the reveal radius from the packed size, runs the reveal
     * animation with the two float holders, then waits 300 ms.
     */
    private suspend fun animateReveal(): Any? {
        if ((source as PlaybackUiState).mode !is ActiveMode) {
            return Unit
        }
        // The size is packed as width in the high and height in the low 32 bits.
        val width = (((owner as StateValue).value as PackedSize).packed shr 32).toInt()
        val height = (((owner as StateValue).value as PackedSize).packed and 0xffffffffL).toInt()
        val x = width.toFloat()
        val y = height.toFloat()
        // The radius is the diagonal of the size. Example: width 300 and height 400 give
        // sqrt(160000 + 90000) = 500.
        val radius = sqrt(y * y + x * x)
        SharedRuntime.withScope(RevealAnimation(radius, subject as FloatHolder, payload as FloatHolder, null, 6))
        // The Long overload takes milliseconds; it keeps the block suspended 300 ms after the
        // animation scope returns.
        delay(300L)
        return Unit
    }

    /**
     * Starts a watcher in a child coroutine, sets and prepares the current text, waits 500 ms,
     * then plays the range from start to end.
     */
    private suspend fun startSpeech(scope: CoroutineScope): Any? {
        val uiState = owner as StateValue
        val controller = subject as SpeechController
        scope.launch(block = SpeechWatcher(1, null, controller, payload as Function1<*, *>))
        val text = (uiState.value as PlaybackUiState).text
        controller.currentText = text
        controller.engine.prepare(text)
        delay(500L)
        // Start and end are read from the state after the delay, so changes made during the wait
        // are used.
        controller.play((uiState.value as PlaybackUiState).start, (uiState.value as PlaybackUiState).end)
        return Unit
    }
}
