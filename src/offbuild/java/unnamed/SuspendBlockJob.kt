/*
 * Runs one of many unrelated suspend blocks for screens and services, chosen by the integer kind
 * passed to the constructor and carried out in invoke. The three secondary constructors differ
 * only in which of subject, argument and target they fill; the slots a caller leaves out stay
 * null, and each branch casts the slots it reads to the types it expects. Some branches also read
 * the invoke input as a coroutine scope, flow collector, producer scope or channel writer, so each
 * kind must be invoked in a matching context. Most branches return Unit, while the feed, call
 * session and prefetch branches return a result value.
 */
package unnamed

import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.InputEvent

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope

import com.cyrirel.words.courses_component_data.feed.FeedItemModel

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import livekit.org.webrtc.RTCStatsCollectorCallback
import livekit.org.webrtc.RTCStatsReport
import livekit.org.webrtc.RtpReceiver
import livekit.org.webrtc.RtpSender

/**
 * Suspend blocks of several screens and services in one class; [kind] selects the block that runs.
 */
class SuspendBlockJob private constructor(
    private val kind: Int,
    private val subject: Any?,
    private val argument: Any?,
    private val target: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Leaves subject and argument null, so it only suits kinds whose branch reads just target and
     * the invoke input.
     */
    constructor(kind: Int, target: Any?) : this(kind, null, null, target)

    /**
     * Leaves subject null; the kind comes last here so this signature does not clash with the
     * two-argument one.
     */
    constructor(argument: Any?, target: Any?, kind: Int) : this(kind, null, argument, target)

    /**
     * Fills all three slots, for branches that read subject, argument and target together.
     */
    constructor(subject: Any?, argument: Any?, target: Any?, kind: Int) : this(kind, subject, argument, target)

    /**
     * The branch is fixed when the object is built; any kind not matched below, including negative
     * ones, falls to the final event-forwarding branch.
     */
    override suspend fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                // Bottom sheet expansion: the animating flag is captured before animating so that
                // the finally block clears the same state object whether the animation ends,
                // throws or is cancelled.
                val sheet = subject as SheetState
                val animating = sheet.isAnimating
                try {
                    sheet.offset.animateTo(0f, argument as AnimSpec, block = OffsetUpdate(target as DragListener, sheet, 1))
                    // Runs only if animateTo returns normally, so an interrupted animation leaves
                    // the shown flag unchanged while still clearing the animating flag.
                    sheet.isShown.value = true
                } finally {
                    animating.value = false
                }
                Unit
            }
            1 -> {
                // Transcript loading: state is re-read before every copy so that changes made to
                // it during the load are kept rather than overwritten.
                val viewModel = target as TranscriptViewModel
                val state = viewModel.state
                viewModel.setState((state.value as TranscriptState).copy(status = TranscriptLoading))
                val result = viewModel.repository.loadTranscript(viewModel.args.id)
                if (result.isSuccess) {
                    val transcript = result.getOrThrow()
                    // Copies every loaded segment into the screen model field by field; these
                    // segments are later matched to words by wordIndex.
                    val segments = transcript.segments.map { segment ->
                        Segment(
                            segment.id,
                            segment.text,
                            segment.translation,
                            segment.transcription,
                            segment.wordIndex,
                            segment.start,
                            segment.end,
                        )
                    }
                    val info = transcript.info
                    val author = info.author
                    // The author country goes through formatCountry before display; the other
                    // author fields are copied unchanged.
                    val header = AuthorHeader(author.id, author.name, author.avatarUrl, formatCountry(author.country), author.bio)
                    val title = info.title
                    val subtitle = info.subtitle
                    // Each word's end time is its start plus its duration, for example start 1200
                    // and duration 300 give 1200 to 1500, whether it becomes a word or a pause.
                    val words = transcript.words.map { word ->
                        val text = word.text
                        val duration = word.duration
                        val index = word.index
                        // Blank and skipped tokens become pauses; real words link to their segments.
                        if (!text.isBlank() && !TranscriptTokens.skipped.contains(text.trim())) {
                            // A word links to every segment whose wordIndex equals its own index,
                            // possibly none or several, each as a range from that segment's start
                            // to its end.
                            val links = segments.filter { it.wordIndex == index }.map { SegmentRange(it.start, it.end, it) }
                            WordItem(word.index, word.start, word.start + duration, word.text, links)
                        } else {
                            PauseItem(word.start, word.start + duration, index)
                        }
                    }
                    viewModel.setState(
                        (state.value as TranscriptState).copy(
                            status = TranscriptLoaded,
                            header = header,
                            subtitle = subtitle,
                            title = title,
                            words = words,
                            segments = segments,
                        )
                    )
                    // The follow-up job is launched only after the loaded state has been set, so
                    // it starts from the finished transcript.
                    viewModel.viewModelScope.launch(block = TranscriptFollowUpJob(viewModel, 1))
                }
                // A failed result only sets the failed status; the header, words and other fields
                // keep their previous values.
                if (result.exceptionOrNull() != null) {
                    viewModel.setState((state.value as TranscriptState).copy(status = TranscriptFailed))
                }
                Unit
            }
            2 -> {
                // Bridges a suspend block to a future completer: the block receives the input as
                // its scope and its value completes the future.
                val completer = target as FutureCompleter
                try {
                    val value = (argument as suspend (CoroutineScope) -> Any?).invoke(input as CoroutineScope)
                    completer.set(value)
                } catch (e: CancellationException) {
                    // On cancellation the completer is marked as having attempted a result, and
                    // its references are cleared only if cancelling the delegate future actually
                    // succeeds.
                    completer.attemptedSetting = true
                    val future = completer.future
                    if (future != null && future.delegate.cancel(true)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                } catch (e: Throwable) {
                    // Any other error, including one thrown while setting the value, completes the
                    // future exceptionally.
                    completer.setException(e)
                }
                Unit
            }
            3 -> {
                val player = subject as WordPlayer
                // Prepares the player with the argument string, waits half a second, then starts
                // the clip; cancelling during the delay means the clip never starts.
                player.prepare(argument as String)
                delay(500L)
                val clip = target as AudioClip
                player.start(clip.url, clip.text, false)
                Unit
            }
            4 -> {
                (subject as ChatViewModel).messageSender.send((argument as ChatInput).text(), target as ChatMessage)
                Unit
            }
            5 -> {
                // Answer checking: without a current step the event is ignored and nothing is
                // applied or navigated.
                val viewModel = argument as LessonViewModel
                if (viewModel.currentStep() == null) {
                    return Unit
                }
                val result = viewModel.checkAnswer((target as AnswerEvent).answer)
                // The result is applied before navigating, so the result screen opens with it
                // already in place.
                viewModel.applyResult(result, false)
                viewModel.router.navigator.navigate(ResultScreen)
                Unit
            }
            6 -> {
                (subject as AttributionClient).manager.registerSource(argument as Uri, target as InputEvent?)
                Unit
            }
            7 -> {
                // Copies the input channel into the writer's channel, then flushes and closes that
                // channel; a copy that throws skips the close.
                val writer = input as ChannelWriterScope
                ChannelCopier(target as TransferContext, argument as InputChannel, writer.channel, 8193L).run(true)
                writer.channel.flushAndClose()
                Unit
            }
            8 -> {
                val events = (subject as PagerController).events
                // collect does not return while the flow is active, so this branch keeps feeding
                // scroll-derived values to the page collector until its coroutine is cancelled.
                snapshotFlow(StateReader(argument as ScrollState, 5))
                    .collect(PageCollector(events, target as Function1<*, *>, 0))
                Unit
            }
            9 -> {
                val viewModel = target as ProfileViewModel
                val state = viewModel.state.value as ProfileState
                // A null first premium value counts as not premium; the previous content is
                // carried into the new state.
                val isPremium = firstValue(viewModel.userRepository.premiumFlow)
                viewModel.setState(ProfileState(isPremium == true, state.content))
                Unit
            }
            10 -> {
                // Fetches the feed and maps the response into the screen model inside result.map,
                // so a failed fetch passes through unmapped.
                val repository = subject as CourseFeedRepository
                val result = repository.api.getFeed(argument as String, target as String)
                result.map { feed ->
                    val progressValue = feed.progress
                    val courseId = feed.courseId
                    // Unknown or missing status strings fall back to the other state, and the
                    // ending uses the same fallback rule.
                    val status = when (feed.status) {
                        "in_progress" -> ProgressInProgress
                        "completed" -> ProgressCompleted
                        else -> ProgressOther
                    }
                    val progress = CourseProgress(progressValue, status)
                    val ending = when (feed.ending) {
                        "course_ended" -> CourseEnded
                        "level_ended" -> LevelEnded
                        else -> NoEnding
                    }
                    // Regular and bonus items go through the same conversion, both tagged with the
                    // feed's course id.
                    val items = feed.items.map { model: FeedItemModel -> toFeedItem(model, courseId) }
                    val bonusItems = feed.bonusItems.map { model: FeedItemModel -> toFeedItem(model, courseId) }
                    val seconds = feed.durationSeconds
                    // Whole minutes, at least one.
                    val minutes = (if (seconds < 60) 60 else seconds) / 60
                    val goal = feed.goal
                    val levelDto = feed.level
                    // The level key is lowercased; the title and description are kept as given.
                    val level = LevelInfo(levelDto.key.lowercase(), levelDto.title, levelDto.description)
                    var links: LinkPair? = null
                    val banners = feed.banners
                    if (banners != null) {
                        val primary = banners.primary
                        if (primary != null) {
                            // A blank URL is treated as absent; without a usable primary link no
                            // link pair is built, even if the secondary one is valid.
                            val primaryUrl = primary.url?.let { if (it.isBlank()) null else it }
                            val primaryLink = if (primaryUrl != null) Link(primary.title ?: "", primaryUrl) else null
                            if (primaryLink != null) {
                                var secondaryLink: Link? = null
                                val secondary = banners.secondary
                                if (secondary != null) {
                                    val secondaryUrl = secondary.url?.let { if (it.isBlank()) null else it }
                                    if (secondaryUrl != null) {
                                        // A secondary banner is kept only with a non-blank URL,
                                        // and a missing title becomes an empty string.
                                        secondaryLink = Link(secondary.title ?: "", secondaryUrl)
                                    }
                                }
                                links = LinkPair(primaryLink, secondaryLink)
                            }
                        }
                    }
                    CourseFeed(progress, ending, items, bonusItems, minutes, goal, level, links)
                }
            }
            11 -> {
                // Feed opened: the screen is tracked and selection and subscription are loaded
                // before reloadFeed, and state is read only afterwards so the logged streak, item
                // count and mode reflect the reloaded feed.
                val viewModel = target as CourseFeedViewModel
                val state = viewModel.state
                viewModel.screenTracker.track(FeedScreen, viewModel.screenSource)
                val selection = viewModel.selectionRepository.current()
                val subscription = viewModel.subscriptionRepository.load()
                viewModel.reloadFeed()
                val analytics = viewModel.analytics
                val streak = (state.value as FeedState).streak
                val feed = (state.value as FeedState).feed
                // With no feed loaded the item count is logged as an empty string rather than
                // zero.
                var itemsCount: Int? = null
                if (feed != null) {
                    itemsCount = feed.items.size
                }
                val mode = (state.value as FeedState).mode.value
                analytics.log(
                    FeedOpenedEvent(
                        courseKey(selection.course),
                        selection.language.id,
                        streak.toString(),
                        FeedAnalytics.tierName(subscriptionTier(subscription)),
                        itemsCount?.toString() ?: "",
                        mode,
                    )
                )
                Unit
            }
            12 -> {
                // Back navigation: with a back stack such as [A, B, C], the entry second from the
                // end, B, is the one animated back to.
                val backStack: ReadableState = argument as StateHolder
                // A stack of one or zero entries has nothing beneath it, so nothing happens.
                if ((backStack.value as List<*>).size > 1) {
                    val entry = (backStack.value as List<*>)[(backStack.value as List<*>).size - 2] as BackStackEntry
                    val navigator = subject as SheetNavigator
                    val offset = (target as DragState).offset()
                    navigator.animateBack(offset, entry)
                }
                Unit
            }
            13 -> {
                val scope = input as ProducerScope<Any?>
                val constraints = argument as Constraints
                // An explicit network request from the constraints takes precedence; otherwise one
                // is built from the required network type.
                var request = constraints.requiredNetworkRequest()
                if (request == null) {
                    val networkType = constraints.requiredNetworkType
                    // No network requirement means no request, and the channel is closed below
                    // without registering anything.
                    if (networkType == NetworkType.NOT_REQUIRED) {
                        request = null
                    } else {
                        // 12 = INTERNET, 16 = VALIDATED; NOT_VPN (15) and NOT_RESTRICTED (13) are not required.
                        var builder = NetworkRequest.Builder().addCapability(12)
                            .addCapability(16).removeCapability(15).removeCapability(13)
                        // From API 30 a temporarily unmetered type gets its own capability;
                        // otherwise the type's ordinal chooses one extra capability or transport,
                        // and other ordinals add nothing.
                        if (Build.VERSION.SDK_INT >= 30 && networkType == NetworkType.TEMPORARILY_UNMETERED) {
                            request = builder.addCapability(25).build()
                        } else {
                            when (networkType.ordinal) {
                                2 -> builder = builder.addCapability(11)
                                3 -> builder = builder.addCapability(18)
                                4 -> builder = builder.addTransportType(0)
                            }
                            request = builder.build()
                        }
                    }
                }
                if (request == null) {
                    // Closing with a null cause ends the flow normally, so a collector sees
                    // completion rather than an error.
                    scope.close(null)
                    return Unit
                }
                val controller = target as NetworkRequestConstraintController
                // A timeout job is launched on the producer scope before registering, and the
                // listener receives that job along with the scope.
                val job = scope.launch(block = ConstraintTimeoutJob(controller, scope, 11))
                val listener = ConstraintListener(9, job, scope)
                val unregister: () -> Any?
                if (Build.VERSION.SDK_INT >= 30) {
                    val manager = controller.connectivityManager
                    // The shared callback's request map is guarded by one lock; the default
                    // network callback is registered only when the first listener is added, so it
                    // is registered once for many listeners.
                    synchronized(SharedNetworkCallback.lock) {
                        val requests = SharedNetworkCallback.requests
                        val empty = requests.isEmpty()
                        requests[listener] = request
                        if (empty) {
                            WorkLogger.get().debug(ConstraintsLog.tag, "NetworkRequestConstraintController register shared callback")
                            manager.registerDefaultNetworkCallback(SharedNetworkCallback)
                        } else if (SharedNetworkCallback.hasCapabilities && SharedNetworkCallback.cachedBlocked != null) {
                            WorkLogger.get().debug(ConstraintsLog.tag, "NetworkRequestConstraintController send initial capabilities")
                            val capabilities = SharedNetworkCallback.cachedCapabilities
                            val blocked = SharedNetworkCallback.cachedBlocked!!
                            listener.invoke(
                                if (!blocked && request.canBeSatisfiedBy(capabilities)) ConstraintsMet else ConstraintsNotMet(7)
                            )
                        }
                    }
                    // The unregister action receives this listener and the manager and is only run
                    // when the channel closes.
                    unregister = UnregisterSharedCallback(3, listener, manager)
                } else {
                    val manager = controller.connectivityManager
                    // Before API 30 each collector registers its own callback for the exact
                    // request.
                    val callback = IndividualNetworkCallback(listener)
                    val registered = Ref.BooleanRef()
                    try {
                        WorkLogger.get().debug(ConstraintsLog.tag, "NetworkRequestConstraintController register callback")
                        manager.registerNetworkCallback(request, callback)
                        registered.element = true
                    } catch (e: RuntimeException) {
                        // Registration failures that this class-name check rejects are rethrown;
                        // the rest are logged at debug level and reported to the listener as not
                        // met.
                        if (!kotlin.text.c.l(e.javaClass.name, "TooManyRequestsException", false)) {
                            throw e
                        }
                        val logger = WorkLogger.get()
                        val tag = ConstraintsLog.tag
                        if (logger.minLevel <= 3) {
                            Log.d(tag, "NetworkRequestConstraintController couldn't register callback", e)
                        }
                        listener.invoke(ConstraintsNotMet(7))
                    }
                    // registered is still false when registration failed, and that flag is handed
                    // to the unregister action with the callback.
                    unregister = UnregisterCallback(registered, manager, callback, 15)
                }
                // Suspends until the channel closes and then runs the unregister action, keeping
                // the callback registered for the life of the flow.
                scope.awaitClose(AwaitCloseAction(12, unregister))
                Unit
            }
            14 -> {
                val viewModel = target as CourseListViewModel
                val collector = input as FlowCollector<Any?>
                // Courses load on the IO dispatcher; the result then feeds a transformed flow
                // whose every emission is forwarded into this flow's collector.
                val courses = withContext(Dispatchers.IO, CourseLoadJob(1, viewModel.courseRepository))
                val updates = flatMapFlow(wrapFlow(FlowMapper(courses, 16)), FlowTransform(2, viewModel))
                emitAllTo(updates, collector)
                Unit
            }
            15 -> {
                val initializer = subject as AnalyticsInitializer
                // The user id is stored first; the visitor id property is sent to analytics only
                // when a visitor is present.
                initializer.userIdStore.setUserId((argument as AuthState).userId())
                val visitor = target as Visitor?
                if (visitor != null) {
                    (initializer.analyticsProvider.invoke() as Analytics).setUserProperty("visitor_id", visitor.id)
                }
                Unit
            }
            16 -> {
                val selection = argument as CourseSelection
                val language = selection.language
                val viewModel = target as CourseSwitchViewModel
                val progressStore = viewModel.progressStore
                val selector = viewModel.courseSelector
                val course = selection.course
                // Course switch: progress is reset to an entry for the new course, the course is
                // selected, activated and refreshed, and the progress store is cleared last.
                progressStore.reset(CourseEntry(course.unitId, course.levelId, language.id, course.id, false))
                selector.select(course, language)
                CourseSelector.activate(selector, course)
                selector.refresh()
                progressStore.clear()
                Unit
            }
            17 -> {
                val viewModel = target as SessionViewModel
                val state = viewModel.state.value as SessionState
                val isPremium = firstValue(viewModel.userRepository.premiumFlow)
                // Same premium lookup as the profile branch, but it copies the existing session
                // state instead of rebuilding it.
                viewModel.setState(state.copy(isPremium = isPremium == true))
                Unit
            }
            18 -> {
                val viewModel = argument as SessionViewModel
                val courseSource = viewModel.courseSource
                val selector = viewModel.courseSelector
                val state = viewModel.state
                val option = target as LanguageOption
                // Loading is set together with the chosen option and its link, and cleared once
                // subscription refresh and the full sync have both returned.
                viewModel.setState((state.value as SessionState).copy(isLoading = true, link = option.link, option = option))
                viewModel.subscriptionRepository.refresh()
                viewModel.syncer.sync(SyncAll)
                viewModel.setState((state.value as SessionState).copy(isLoading = false))
                when (courseSource) {
                    NoCourseSource -> {}
                    is CourseIdSource -> {
                        // Only an id source fetches a course; a failed fetch or null course leaves
                        // the current selection as it is.
                        val result = viewModel.courseRepository.getCourse(courseSource.id)
                        val course = result.getOrNull()
                        if (course != null) {
                            selector.store.save(course.id, ManualSelection)
                            CourseSelector.activate(selector, course)
                            selector.refresh()
                        }
                    }
                }
                // The deep link is read from the latest state, and without one the home screen
                // opens.
                val deepLink = (state.value as SessionState).deepLink
                if (deepLink != null) {
                    viewModel.openLink(deepLink)
                } else {
                    viewModel.openHome()
                }
                Unit
            }
            19 -> {
                // Keeps writing a value derived from two state holders into a third until
                // cancelled, because collect does not return while the flow is active.
                snapshotFlow(StatePairReader(subject as StateHolder, argument as StateHolder, 0))
                    .collect(StateSink(target as StateHolder, 2))
                Unit
            }
            20 -> {
                // Forwards the input to the wrapped block only while the session is open; a closed
                // session yields null instead of Unit.
                if (!(argument as RtcSession).closed.get()) {
                    (target as suspend (Any?) -> Any?).invoke(input)
                } else {
                    null
                }
            }
            21 -> {
                val choice = target as TutorChoice
                val viewModel = argument as TutorViewModel
                // The tutor is saved before logging, and the event carries the target language,
                // the tutor value and whether it is new, plus a funnels category entry.
                viewModel.tutorStore.saveTutor(choice.tutor)
                val funnelAnalytics = viewModel.funnelAnalytics
                val languages = firstOf(viewModel.languageStore.selected)
                val targetLanguage = languages.target.id
                val analytics = funnelAnalytics.analytics
                val params = mapOf(
                    "target_language" to targetLanguage,
                    "tutor" to choice.tutor.value,
                    "is_new" to choice.isNew.toString(),
                )
                val eventParams = mapWithEntry("category", "funnels", params)
                // Each provider is called in its own try, so a provider that throws is reported
                // and the remaining providers still receive the event.
                for (provider in analytics.providers) {
                    try {
                        provider.logEvent("funnels_answered_ai_tutor", eventParams)
                    } catch (e: Exception) {
                        provider.name
                        ErrorLog.report()
                    }
                }
                // Logged-in and restored users finish onboarding; logged-out and pending users are
                // sent to sign up.
                when ((viewModel.authRepository as AuthRepositoryImpl).state()) {
                    is LoggedInState, is RestoredState -> viewModel.events.post(FinishOnboarding)
                    is LoggedOutState, is PendingState -> viewModel.navigator.navigate(SignUpScreen)
                }
                Unit
            }
            22 -> {
                // Creates a call session and maps the response into connection details inside
                // result.map, so a failed request passes through unmapped.
                val result = (subject as CallRepository).api.createSession(argument as String, target as String)
                result.map { session ->
                    val server = session.server
                    val serverInfo = ServerInfo(server.url, server.username, server.credential)
                    val type = session.connectionType
                    // Only full and audio-only connection types are accepted; any other value
                    // throws inside the mapping with the type in its message.
                    val mode = when (type) {
                        "full" -> FullConnection
                        "audio_only" -> AudioOnlyConnection
                        else -> throw IllegalStateException("Unknown connection type: $type")
                    }
                    ConnectionDetails(
                        session.roomName,
                        session.token,
                        serverInfo,
                        mode,
                        session.participantName,
                        session.voice,
                        session.language,
                        session.timeLimit,
                    )
                }
            }
            23 -> {
                // Prefetch: an already cached screen and id pair skips loading and still returns
                // success.
                val prefetcher = subject as ScreenPrefetcher
                val screen = argument as String
                val id = target as String
                try {
                    if (!prefetcher.isCached(screen, id)) {
                        // An unknown screen key throws here and is turned into a failed result by
                        // the generic catch below.
                        val type = ScreenType.fromKey(screen)
                            ?: throw IllegalStateException("Unsupported screen: $screen")
                        prefetcher.loaders.loaderFor(type).load(id).getOrThrow()
                    }
                    Result.success(Unit)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown before the generic catch, so it stops the coroutine
                    // instead of becoming a failed result.
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            }
            24 -> {
                val viewModel = target as HomeViewModel
                val profiles = MappedFlow(FlowWrapper(viewModel.profileRepository.profileFlow(), 13), 0)
                val streaks = MappedFlow(FlowWrapper(viewModel.streakRepository.streakFlow(), 13), 1)
                val courses = viewModel.courseRepository.coursesFlow()
                // Profile, streak and course flows are each wrapped and mapped, combined, narrowed
                // by a distinct selector, then flattened into state updates collected into the
                // view model until cancelled.
                val combined = combineFlows(streaks, profiles, MappedFlow(FlowWrapper(courses, 13), 2))
                val updates = flatMapFlow(SelectingFlow(combined, DistinctSelector(2, 1)), FlowTransform(3, viewModel))
                updates.collect(StateCollector(viewModel, 0))
                Unit
            }
            25 -> {
                val callback = argument as RTCStatsCollectorCallback
                val session = subject as RtcSession?
                val delivered = session?.runGuarded(StatsRequest(target as RtpSender, callback, 15))
                if (delivered == null) {
                    callback.onStatsDelivered(RTCStatsReport(0L, emptyMap()))
                }
                Unit
            }
            26 -> {
                val callback = argument as RTCStatsCollectorCallback
                val session = subject as RtcSession?
                val delivered = session?.runGuarded(StatsRequest(target as RtpReceiver, callback, 16))
                if (delivered == null) {
                    callback.onStatsDelivered(RTCStatsReport(0L, emptyMap()))
                }
                Unit
            }
            27 -> {
                (argument as PlayerController).events.collect(EventForwarder(target as EventHandler, input as CoroutineScope))
                Unit
            }
            28 -> {
                (subject as SyncController).events.collect(EventRelay(20, argument as EventSink, target as SyncListener))
                Unit
            }
            else -> {
                (argument as PlayerController).events.collect(SinkForwarder(target as EventSink, input as CoroutineScope))
                // The fallback branch forwards player events into a sink with the invoke input as
                // the scope.
                Unit
            }
        }
    }
}
