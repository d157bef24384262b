/*
 * Runs many different suspending blocks through one continuation class. caseIndex picks which body
 * invokeSuspend runs, and label marks where that body resumes after a suspension. invoke calls
 * create, which builds a fresh CoroutineBlock with label 0 and copies the captured slots plus the
 * incoming value, and then runs the new block's invokeSuspend with Unit. Before any call that may
 * return COROUTINE_SUSPENDED, a body moves the locals it still needs into first, second and third
 * and sets label. On resume it reads them back and passes the incoming result through
 * ResultChecks.throwOnFailure. A body finishes by returning its value, or COROUTINE_SUSPENDED
 * while it waits.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.CancellationException

/**
 * Message passed to Failures.illegalState by every body when it is entered with a label it never
 * sets. In those cases the body returns null.
 */
private const val RESUME_ERROR = "call to 'resume' before 'invoke' with coroutine"

/**
 * Suspend block shared by several coroutines. [caseIndex] selects the body that runs;
 * [first], [second] and [third] hold captured values and the state saved across suspensions.
 */
class CoroutineBlock(
    @JvmField val caseIndex: Int,
    completion: Continuation<Any?>?,
    @JvmField val captured: Any?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point inside the body chosen by caseIndex. It is 0 on first entry, and each body sets
     * it just before a call that may suspend. The next invokeSuspend then skips the work already
     * done, for example label 1 in case 0 goes straight to reading the count from result.
     */
    @JvmField var label: Int = 0
    /**
     * Holds a captured input before the block starts, then any local spilled across a suspension.
     * Bodies set it to null once the saved value is no longer read, which releases the reference.
     */
    @JvmField var first: Any? = null
    /**
     * Same role as first. Cases 1, 6, 11 and 12 expect a specific type here on entry, for example
     * the view model in case 11 or the reporter in case 12.
     */
    @JvmField var second: Any? = null
    /**
     * Same role as first. Cases 0, 4 and 6 receive the value passed to create here. Case 8
     * receives the repository here, and case 13 receives the sign-in payload.
     */
    @JvmField var third: Any? = null

    /**
     * Builds the case 12 block. The view goes to first, the reporter to second, the anchor to
     * third and the views list to captured. create for case 12 reads the slots back in this same
     * layout.
     */
    constructor(
        completion: Continuation<Any?>?,
        reporter: ErrorReporter,
        view: View,
        views: List<*>,
        anchor: Pair<*, *>
    ) : this(12, completion, views) {
        first = view
        second = reporter
        third = anchor
    }

    /**
     * Fills only second, leaving first and third null. create uses it for cases 6 and 11.
     */
    constructor(
        second: Any?,
        captured: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int
    ) : this(caseIndex, completion, captured) {
        this.second = second
    }

    /**
     * Copies all three slots. create uses it for the cases whose inputs are all held in first,
     * second and third: 2, 3, 5, 10, 14 and 15.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        captured: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int
    ) : this(caseIndex, completion, captured) {
        this.first = first
        this.second = second
        this.third = third
    }

    // The flag is not read.
    constructor(
        third: Any?,
        flag: Boolean,
        captured: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int
    ) : this(caseIndex, completion, captured) {
        // Only third is kept. create uses this form for cases 8 and 13.
        this.third = third
    }

    /**
     * Toggles the like on one feed video. It records a click interaction, finds the video by id,
     * logs an analytics event, and adds the id to pendingIds (label 2). It then calls
     * likes.setLiked with the flipped flag (label 3). On success it rewrites the video's liked
     * flag and count and removes the pending id (label 4). On failure it only removes the pending
     * id (label 5).
     */
    private fun toggleFeedLike(result: Any?): Any? {
        val videoId = captured as String
        val viewModel = second as FeedViewModel
        val uiState = viewModel.uiState
        val suspended = COROUTINE_SUSPENDED
        val state = label
        lateinit var video: FeedVideo
        var likeResult: Any? = null
        // Restores locals for the resume point. The state <= n blocks below then run from that
        // point onward.
        when (state) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                label = 1
                // label is set to 1 before the call, so a suspended record resumes at branch 1 and
                // continues with the lookup.
                if (viewModel.interactions.record(InteractionType.CLICK, this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            2 -> {
                // Resuming after the pending-state update: the video found before it was saved in
                // first.
                video = first as FeedVideo
                ResultChecks.throwOnFailure(result)
            }
            3 -> {
                ResultChecks.throwOnFailure(result)
                // After setLiked resumes, result wraps its answer. The unwrapped value may itself
                // be an OutcomeFailure, and the checks below branch on that.
                likeResult = (result as Outcome).value
            }
            4 -> {
                // The outcome was saved in third before the label 4 update, so the failure check
                // at the end can still read it.
                likeResult = third
                ResultChecks.throwOnFailure(result)
            }
            5 -> {
                ResultChecks.throwOnFailure(result)
                // Label 5 is the failure-path update, and nothing follows it.
                return Unit
            }
            else -> {
                Failures.illegalState(RESUME_ERROR)
                return null
            }
        }
        // Each state <= n block runs when the body entered at or before that step. Entering with 0
        // runs everything; resuming at 3 skips straight to applying the like result.
        if (state <= 1) {
            val found = ((uiState.value as FeedUiState).videos as Iterable<FeedVideo>)
                .firstOrNull { it.id == videoId }
            // The video is no longer in the list, so the body ends without touching state or
            // calling setLiked.
            if (found == null) {
                return Unit
            }
            video = found
            val feedAnalytics = viewModel.feedAnalytics
            val hub = feedAnalytics.hub as AnalyticsHub
            // The action comes from the flag before toggling: a video that is already liked logs
            // "unliked".
            val action = if (!found.isLiked) "liked" else "unliked"
            val properties = mapOf(
                "video_id" to found.id,
                "action" to action,
                "ui_badge" to FeedAnalytics.badgeLabel(found.badge),
                "tag" to FeedAnalytics.tagsLabel(found.tags)
            )
            val eventProperties = MapUtils.withEntry("category", "feed_video", properties)
            // Each provider gets the event separately. An exception from one provider is caught,
            // so the rest are still called.
            for (provider in hub.providers as List<AnalyticsProvider>) {
                try {
                    provider.logEvent("feed_video_liked", eventProperties)
                } catch (e: Exception) {
                    provider.name
                    Logger.error(*emptyArray<Any?>())
                }
            }
            // Adds videoId to pendingIds and stamps the current time. The video list itself is
            // left unchanged.
            val pendingState = FeedUiState.copyState(
                uiState.value as FeedUiState, false, false, null, null,
                (uiState.value as FeedUiState).pendingIds + videoId, 0, null, false, false, false,
                System.currentTimeMillis(), false, null, false, 0, 31727
            )
            // The found video is saved in first so that branch 2 can restore it after updateState
            // suspends.
            first = found
            label = 2
            if (viewModel.updateState(pendingState) === suspended) {
                return suspended
            }
        }
        if (state <= 2) {
            val likes = viewModel.likes
            // The requested state is the opposite of the video's current flag. For example, an
            // unliked video asks for liked = true.
            val liked = !video.isLiked
            first = null
            label = 3
            likeResult = likes.setLiked(videoId, liked, this)
            if (likeResult === suspended) {
                return suspended
            }
        }
        // Skipped when setLiked failed. Otherwise likeResult is the Boolean liked state to apply.
        if (state <= 3 && likeResult !is OutcomeFailure) {
            val liked = likeResult as Boolean
            val updatedVideos = ((uiState.value as FeedUiState).videos as Iterable<FeedVideo>).map { item ->
                if (item.id == videoId) {
                    // Only the matching item changes. With likeCount 10, liked true gives 11 and
                    // liked false gives 9.
                    var likeCount = item.likeCount
                    if (liked) {
                        likeCount++
                    } else {
                        likeCount--
                    }
                    FeedVideo.copyWithLike(item, liked, likeCount, 1855)
                } else {
                    item
                }
            }
            // Applies the new video list and removes videoId from pendingIds in one update.
            val likedState = FeedUiState.copyState(
                uiState.value as FeedUiState, false, false, updatedVideos, null,
                (uiState.value as FeedUiState).pendingIds - videoId, 0, null, false, false, false, 0L,
                false, null, false, 0, 32747
            )
            first = null
            third = likeResult
            label = 4
            if (viewModel.updateState(likedState) === suspended) {
                return suspended
            }
        }
        // On success exceptionOrNull is null, so this step is skipped. On failure the pending id
        // is removed but the videos keep their old liked flag and count.
        if (Outcome.exceptionOrNull(likeResult) != null) {
            val clearedState = FeedUiState.copyState(
                uiState.value as FeedUiState, false, false, null, null,
                (uiState.value as FeedUiState).pendingIds - videoId, 0, null, false, false, false, 0L, false, null,
                false, 0, 32751
            )
            first = null
            third = likeResult
            label = 5
            if (viewModel.updateState(clearedState) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Finishes profile setup in a fixed order. It saves a ProfileRecord built from the sign-in
     * payload (label 1), starts a session (2), syncs the profile (3), completes setup (4) and
     * refreshes the account (5). The payload comes from third, copied there by create for case 13.
     */
    private fun completeProfileSetup(result: Any?): Any? {
        val viewModel = captured as ProfileSetupViewModel
        val repository = viewModel.accountRepository
        val sessionManager = viewModel.sessionManager
        val suspended = COROUTINE_SUSPENDED
        val state = label
        // The last step has nothing after it, so only the result is checked.
        if (state == 5) {
            ResultChecks.throwOnFailure(result)
            return Unit
        }
        if (state < 0 || state > 5) {
            Failures.illegalState(RESUME_ERROR)
            return null
        }
        // Nested ranges: state <= 2 covers save, start and sync. A resume in the middle of these
        // restores profile and account from first and second.
        if (state <= 2) {
            val profile: UserProfile
            if (state <= 1) {
                val account: SignInAccount
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                    val payload = third as SignInPayload
                    profile = payload.profile
                    val email = profile.email
                    val displayName = profile.displayName
                    account = payload.account
                    val accountId = account.id
                    val uid = profile.uid
                    // The record holds the profile's email, display name and uid together with the
                    // account id.
                    val record = ProfileRecord(email, displayName, accountId, uid, false)
                    // profile and account are kept so a resume at label 1 can pass them to
                    // startSession.
                    first = profile
                    second = account
                    label = 1
                    if (repository.saveProfile(record, this) === suspended) {
                        return suspended
                    }
                } else {
                    account = second as SignInAccount
                    profile = first as UserProfile
                    ResultChecks.throwOnFailure(result)
                }
                first = profile
                // startSession is the last step that needs the account, so second is cleared while
                // first keeps the profile for syncProfile.
                second = null
                label = 2
                if (sessionManager.startSession(profile, account, this) === suspended) {
                    return suspended
                }
            } else {
                profile = first as UserProfile
                ResultChecks.throwOnFailure(result)
            }
            first = null
            second = null
            label = 3
            if (SessionManager.syncProfile(sessionManager, profile, this) === suspended) {
                return suspended
            }
        }
        // A resume at 3 only checks the result here. A resume at 4 skips completeSetup through the
        // else branch and goes on to refreshAccount.
        if (state <= 3) {
            if (state == 3) {
                ResultChecks.throwOnFailure(result)
            }
            first = null
            second = null
            label = 4
            if (sessionManager.completeSetup(this) === suspended) {
                return suspended
            }
        } else {
            ResultChecks.throwOnFailure(result)
        }
        first = null
        second = null
        label = 5
        if (repository.refreshAccount(this) === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Sends the current panel state to the callback in first. If the panel is open and the list's
     * index state reads 2, it scrolls to item 0, offset 0, then notifies the PanelCallback in
     * third. A closed panel gets no further action.
     */
    @Suppress("UNCHECKED_CAST")
    private fun syncPanelState(result: Any?): Any? {
        val listState = second as ListScrollState
        val panelState = captured as MutableStateHolder
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                (first as (Any?) -> Any?).invoke(PanelStateEvent(panelState.value as PanelState))
                val value = panelState.value as PanelState
                // Only the open and closed singletons are handled. Any other PanelState ends in
                // WhenErrors.noBranchMatched.
                if (value != PanelStateOpen.INSTANCE) {
                    if (value != PanelStateClosed.INSTANCE) {
                        WhenErrors.noBranchMatched()
                        return null
                    }
                } else {
                    if (listState.scrollPosition.indexState.current() == 2) {
                        // If the scroll suspends, label 1 makes the resumed run go straight to
                        // notifyDone, so the callback is notified exactly once.
                        label = 1
                        if (listState.scrollToItem(0, 0, this) === suspended) {
                            return suspended
                        }
                    }
                    PanelCallback.notifyDone(third as PanelCallback)
                }
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                PanelCallback.notifyDone(third as PanelCallback)
            }
            else -> {
                Failures.illegalState(RESUME_ERROR)
                return null
            }
        }
        return Unit
    }

    /**
     * Builds a fresh block at label 0 for the same caseIndex, linked to completion. value is
     * stored in third for cases 0, 4 and 6, and in second for case 1. Every other case copies this
     * block's slots and ignores value.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        when (caseIndex) {
            0 -> {
                val block = CoroutineBlock(0, completion, captured)
                block.third = value
                return block
            }
            1 -> {
                val block = CoroutineBlock(1, completion, captured)
                block.second = value
                return block
            }
            2 -> return CoroutineBlock(first, second, third, captured, completion, 2)
            3 -> return CoroutineBlock(first, second, third, captured, completion, 3)
            4 -> {
                val block = CoroutineBlock(4, completion, captured)
                block.third = value
                return block
            }
            5 -> return CoroutineBlock(first, second, third, captured, completion, 5)
            6 -> {
                val block = CoroutineBlock(second, captured, completion, 6)
                block.third = value
                return block
            }
            7 -> return CoroutineBlock(7, completion, captured)
            // false is passed only to reach the constructor that keeps third.
            8 -> return CoroutineBlock(third, false, captured, completion, 8)
            9 -> return CoroutineBlock(9, completion, captured)
            10 -> return CoroutineBlock(first, second, third, captured, completion, 10)
            11 -> return CoroutineBlock(second, captured, completion, 11)
            12 -> {
                val view = first as View
                val reporter = second as ErrorReporter
                val anchor = third as Pair<*, *>
                // Rebuilt through the case 12 constructor, so the view, reporter and anchor land
                // in the same slots that invokeSuspend reads.
                return CoroutineBlock(completion, reporter, view, captured as List<*>, anchor)
            }
            13 -> return CoroutineBlock(third, false, captured, completion, 13)
            14 -> return CoroutineBlock(first, second, third, captured, completion, 14)
            else -> return CoroutineBlock(first, second, third, captured, completion, 15)
        }
    }

    /**
     * p2 is the completion continuation. The new block starts with Unit as its result and returns
     * either COROUTINE_SUSPENDED or the body's final value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<Any?>) as CoroutineBlock).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        // Cases 11, 13 and 14 delegate to the private methods above. The final else handles 15 and
        // any index above 14.
        when (caseIndex) {
            // Increments a stored counter. It reads the current count from the CounterRepository
            // and writes count + 1 under CounterKeys.counter into the preferences passed as value.
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val preferences: MutablePreferences
                val key: PreferenceKey
                val count: Any?
                when (label) {
                    0 -> {
                        preferences = third as MutablePreferences
                        ResultChecks.throwOnFailure(result)
                        key = CounterKeys.counter
                        val repository = captured as CounterRepository
                        // The preferences move from third to first and the key to second, so label
                        // 1 can restore both after currentCount suspends.
                        third = null
                        first = preferences
                        second = key
                        label = 1
                        count = repository.currentCount(this)
                        if (count === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        key = second as PreferenceKey
                        preferences = first as MutablePreferences
                        ResultChecks.throwOnFailure(result)
                        count = result
                    }
                    else -> {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                // For example, a stored count of 4 writes 5. The count may arrive as any Number
                // and is narrowed to Int first.
                val nextCount = (count as Number).toInt() + 1
                preferences.set(key, nextCount)
                return Unit
            }
            // Restores a lost streak. It shows loading (label 1), runs a StreakRecoveryTask (2)
            // and calls restoreStreak (3). On success it logs an analytics event, clears loading
            // (4) and emits StreakRestoredEvent (5). On failure it logs a warning and clears
            // loading (6).
            1 -> {
                val viewModel = captured as StreakRecoveryViewModel
                val uiState = viewModel.uiState
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state == 6) {
                    ResultChecks.throwOnFailure(result)
                    return Unit
                }
                if (state < 0 || state > 6) {
                    Failures.illegalState(RESUME_ERROR)
                    return null
                }
                val restoreOutcome: Any?
                var eventOwner: StreakRecoveryViewModel? = null
                // States 0 to 3 run the loading update and the restore attempt. States 4 and 5
                // come back after those steps with the outcome saved in third.
                if (state <= 3) {
                    if (state == 0) {
                        ResultChecks.throwOnFailure(result)
                        val loadingState =
                            StreakRecoveryState.withLoading(uiState.value as StreakRecoveryState, true)
                        label = 1
                        if (viewModel.updateState(loadingState) === suspended) {
                            return suspended
                        }
                    } else if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    }
                    // The restore is wrapped like runCatching.
                    restoreOutcome = try {
                        val restored: Any?
                        if (state == 3) {
                            ResultChecks.throwOnFailure(result)
                            // Resuming after restoreStreak: result wraps the restored value.
                            restored = (result as Outcome).value
                        } else {
                            val owner: StreakRecoveryViewModel
                            if (state == 2) {
                                // Resuming after the task: the view model was saved in third.
                                owner = third as StreakRecoveryViewModel
                                ResultChecks.throwOnFailure(result)
                            } else {
                                val task = StreakRecoveryTask(5, null, viewModel)
                                second = null
                                third = viewModel
                                first = null
                                label = 2
                                if (TaskRunner.run(task, this) === suspended) {
                                    return suspended
                                }
                                owner = viewModel
                            }
                            val shieldRepository = owner.shieldRepository
                            second = null
                            third = null
                            first = null
                            label = 3
                            restored = shieldRepository.restoreStreak(this)
                            if (restored === suspended) {
                                return suspended
                            }
                        }
                        Outcome(restored)
                    } catch (e: Throwable) {
                        // Any Throwable from the task, from restoreStreak or from a resume check
                        // becomes an OutcomeFailure instead of propagating.
                        OutcomeFailure(e)
                    }
                    if (restoreOutcome !is OutcomeFailure) {
                        val analytics = viewModel.analytics
                        // The lost streak length is read from streakStore's state, not from
                        // uiState.
                        val streakLength = (viewModel.streakStore.state.value as StreakRecoveryState).streakLength
                        val hub = analytics.hub
                        val properties = mapOf("streak_length_lost" to streakLength.toString())
                        val eventProperties = MapUtils.withEntry("category", "general", properties)
                        for (provider in hub.providers as List<AnalyticsProvider>) {
                            try {
                                provider.logEvent("streak_shield_restored_viewed", eventProperties)
                            } catch (e: Exception) {
                                provider.name
                                Logger.error(*emptyArray<Any?>())
                            }
                        }
                        val idleState =
                            StreakRecoveryState.withLoading(uiState.value as StreakRecoveryState, false)
                        second = null
                        // third keeps the outcome and first keeps the view model, so a resume at 4
                        // can still emit the event.
                        third = restoreOutcome
                        first = viewModel
                        label = 4
                        if (viewModel.updateState(idleState) === suspended) {
                            return suspended
                        }
                        eventOwner = viewModel
                    }
                } else if (state == 4) {
                    eventOwner = first as StreakRecoveryViewModel
                    restoreOutcome = third
                    ResultChecks.throwOnFailure(result)
                } else {
                    // Resume at 5, after the event was emitted. eventOwner stays null, so the
                    // event is not sent again.
                    restoreOutcome = third
                    ResultChecks.throwOnFailure(result)
                }
                if (eventOwner != null) {
                    val events = eventOwner.events
                    second = null
                    third = restoreOutcome
                    first = null
                    label = 5
                    if (events.emit(this, StreakRestoredEvent.INSTANCE) === suspended) {
                        return suspended
                    }
                }
                // Reached on success too, where exceptionOrNull is null and no warning or extra
                // update happens.
                if (Outcome.exceptionOrNull(restoreOutcome) != null) {
                    Logs.root.tag("StreakRecoveryVM")
                    Logger.warn()
                    val idleState = StreakRecoveryState.withLoading(uiState.value as StreakRecoveryState, false)
                    second = null
                    third = restoreOutcome
                    first = null
                    label = 6
                    if (viewModel.updateState(idleState) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Starts a scroll watcher. It builds task objects around the pager host, controller,
            // scroll source and page callbacks, then runs a ScrollWatchTask through
            // CoroutineUtils.runScoped. The body ends once that call completes.
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val host = first as PagerHost
                        val pageEvents = host.pageEvents
                        val controller = second as PagerController
                        val source = third as ScrollSource
                        val callbacks = captured as PageCallbacks
                        val hostAction = HostActionTask(host, 11)
                        label = 1
                        val eventsTask = PageEventsTask(pageEvents, controller, null, 1)
                        val callbackTask = PageCallbackTask(callbacks, controller, hostAction, 21)
                        val snapshotTask = ScrollSnapshotTask(source)
                        val outcome = CoroutineUtils.runScoped(
                            ScrollWatchTask(source, eventsTask, callbackTask, snapshotTask, null, 3), this
                        )
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                return Unit
            }
            // Watchdog loop. Each pass re-reads the deadline. Once the deadline is at or before
            // the current time, it cancels the TaskScope in third with a BlockTimeoutException and
            // ends. Otherwise it waits pollInterval and checks again.
            3 -> {
                val watchdog = first as TimeoutWatchdog
                val suspended = COROUTINE_SUSPENDED
                val state = label
                // Labels 0 and 1 both re-enter the loop from the top, because each pass reads the
                // deadline afresh.
                if (state != 0 && state != 1) {
                    Failures.illegalState(RESUME_ERROR)
                    return null
                }
                ResultChecks.throwOnFailure(result)
                while (true) {
                    val deadline = (watchdog.deadline.get() as Number).toLong()
                    // For example, a deadline of 1000 checked at time 1200 triggers cancellation.
                    // A deadline of 1500 at 1200 polls again.
                    if (deadline <= System.currentTimeMillis()) {
                        CoroutineUtils.cancelWith(
                            third as TaskScope,
                            BlockTimeoutException(
                                "Timed out of executing block.",
                                (captured as Function2<*, *, *>).hashCode()
                            )
                        )
                        return Unit
                    }
                    val interval = watchdog.pollInterval()
                    label = 1
                    if (Delays.delayFor(interval, this) === suspended) {
                        return suspended
                    }
                }
            }
            // Event loop. While the scope in third is active it receives the next QueuedEvent from
            // the processor's queue (label 1) and processes it (label 2). processor.activeJob is
            // set to null whenever the loop ends, normally or by a throw.
            4 -> {
                val processor = captured as EventProcessor
                val suspended = COROUTINE_SUSPENDED
                val scope: TaskScope
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        scope = third as TaskScope
                    }
                    1 -> {
                        // After receive resumes, the target and processor come back from second
                        // and first, and result is the event.
                        val target = second as EventTarget
                        val owner = first as EventProcessor
                        scope = third as TaskScope
                        try {
                            ResultChecks.throwOnFailure(result)
                            val event = result as QueuedEvent
                            third = scope
                            first = null
                            second = null
                            label = 2
                            if (owner.process(target, event, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            // The same reset as below, so activeJob is null even when a resume
                            // check or process throws.
                            processor.activeJob = null
                            throw e
                        }
                    }
                    2 -> {
                        scope = third as TaskScope
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            processor.activeJob = null
                            throw e
                        }
                    }
                    else -> {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                try {
                    // The loop re-checks scope activity before every receive, so an inactive scope
                    // ends it after the current event.
                    while (JobState.isActive(scope.scopeContext())) {
                        val target = processor.target
                        val queue = processor.queue
                        third = scope
                        first = processor
                        second = target
                        label = 1
                        val next = queue.receive(this)
                        if (next === suspended) {
                            return suspended
                        }
                        val event = next as QueuedEvent
                        third = scope
                        first = null
                        second = null
                        label = 2
                        if (processor.process(target, event, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    processor.activeJob = null
                    throw e
                }
                processor.activeJob = null
                return Unit
            }
            5 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val colorState = captured as MutableStateHolder
                        val color = (first as ColorSource).color
                        // Sets the color state to the source's color first, then animates the
                        // value in second to 0f.
                        colorState.value = ColorValue(color)
                        val animatable = second as AnimatedValue
                        val target = FloatValue(0.0f)
                        val spec = CoroutineUtils.buildAnimationSpec(AnimationSpecFactory(11))
                        label = 1
                        if (AnimatedValue.animateToTarget(animatable, target, spec, null, null, this, 12) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                (third as () -> Any?).invoke()
                return Unit
            }
            // Signs out remote state. If a session id is present it revokes the remote session. It
            // then runs the crash and remote-config steps below. The result is Outcome(Unit), or
            // Outcome wrapping an OutcomeFailure if any step throws.
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state < 0 || state > 2) {
                    Failures.illegalState(RESUME_ERROR)
                    return null
                }
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                }
                val cleanupOutcome: Any? = try {
                    if (state != 2) {
                        if (state == 1) {
                            ResultChecks.throwOnFailure(result)
                            // The resumed value wraps the revoke result. Checking it makes a
                            // failed revoke fail the whole block.
                            ResultChecks.throwOnFailure((result as Outcome).value)
                        } else {
                            val sessionId = second as String?
                            val repository = captured as AccountRepository
                            // With no session id, nothing is revoked and the block goes straight
                            // to the cleanup steps.
                            if (sessionId != null) {
                                val remote = repository.remote
                                third = null
                                first = repository
                                label = 1
                                val revoked = remote.revokeSession(this)
                                if (revoked === suspended) {
                                    return suspended
                                }
                                ResultChecks.throwOnFailure(revoked)
                            }
                        }
                        third = null
                        first = null
                        label = 2
                        // Drops unsent crash reports and resets the remote configuration.
                        val controller = CrashReporting.instance().core.controller
                        controller.reportDecision.trySetResult(false)
                        controller.reportsHandled.task
                        val remoteConfig = (AppRegistry.defaultApp()
                            .component(RemoteConfigRegistry::class.java) as RemoteConfigRegistry)
                            .forNamespace("firebase")
                        // The remote-config task is submitted to that config's own executor.
                        Tasks.call(remoteConfig.executor, RemoteConfigTask(remoteConfig, 1))
                    } else {
                        ResultChecks.throwOnFailure(result)
                    }
                    Unit
                } catch (e: Throwable) {
                    OutcomeFailure(e)
                }
                return Outcome(cleanupOutcome)
            }
            // Loads reader settings. It reads all setting entries, takes the one keyed
            // "book_reader_settings" and decodes its JSON into ReaderSettings. A missing entry or
            // a decode exception returns Outcome(null). Otherwise it checks access and returns a
            // ReaderSettingsSnapshot.
            7 -> {
                val repository = captured as AccountRepository
                val suspended = COROUTINE_SUSPENDED
                val theme: String?
                val fontSize: Int?
                val fontFamily: String?
                val access: Any?
                if (label == 2) {
                    // Resuming after checkAccess: the three settings were saved in third, second
                    // and first, and result is the access value.
                    theme = third as String?
                    fontSize = second as Int?
                    fontFamily = first as String?
                    ResultChecks.throwOnFailure(result)
                    access = result
                } else {
                    val entries: Any?
                    when (label) {
                        0 -> {
                            ResultChecks.throwOnFailure(result)
                            val settingsStore = repository.settingsStore
                            label = 1
                            entries = settingsStore.loadEntries(this)
                            if (entries === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            ResultChecks.throwOnFailure(result)
                            entries = result
                        }
                        else -> {
                            Failures.illegalState(RESUME_ERROR)
                            return null
                        }
                    }
                    val entry = (entries as Iterable<*>)
                        .firstOrNull { (it as SettingEntry).key == "book_reader_settings" } as SettingEntry?
                    val settingsJson = entry?.value
                    val jsonProvider = repository.jsonProvider
                    val decoded: Any? = if (settingsJson != null) {
                        try {
                            (jsonProvider.json as JsonCodec).decode(settingsJson, ReaderSettings.Companion.serializer())
                        } catch (e: Exception) {
                            // A malformed settings string is treated like a missing one, not
                            // raised.
                            null
                        }
                    } else {
                        null
                    }
                    val settings = decoded as ReaderSettings?
                    if (settings == null) {
                        return Outcome(null)
                    }
                    theme = settings.theme
                    fontSize = settings.fontSize
                    fontFamily = settings.fontFamily
                    // Theme, font size and font family are kept across checkAccess so the snapshot
                    // can still be built after a resume.
                    first = fontFamily
                    second = fontSize
                    third = theme
                    label = 2
                    access = repository.checkAccess(this)
                    if (access === suspended) {
                        return suspended
                    }
                }
                return Outcome(ReaderSettingsSnapshot(fontSize, theme, fontFamily, access as Boolean))
            }
            // Uploads a list of items. It waits for the first account update that passes the
            // filter, builds a request from that account's userId and the items, and sends it on
            // the io dispatcher. CancellationException is rethrown; any other error is returned as
            // Outcome wrapping an OutcomeFailure.
            8 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state < 0 || state > 2) {
                    Failures.illegalState(RESUME_ERROR)
                    return null
                }
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                }
                val uploadOutcome: Any? = try {
                    if (state != 2) {
                        val repository: AccountRepository
                        val items: List<*>
                        val account: Any?
                        if (state == 0) {
                            repository = third as AccountRepository
                            items = captured as List<*>
                            val accountUpdates = repository.accountUpdates()
                            val filtered = FilteredFlow(accountUpdates, 2)
                            val filter = AccountFilter(2, null, 1)
                            // The repository and items go to first and second so label 1 can
                            // rebuild them after the account flow resumes.
                            first = repository
                            second = items
                            label = 1
                            account = FlowTerminals.first(filtered, filter, this)
                            if (account === suspended) {
                                return suspended
                            }
                        } else {
                            items = second as List<*>
                            repository = first as AccountRepository
                            ResultChecks.throwOnFailure(result)
                            account = result
                        }
                        val userId = (account as AccountSnapshot).userId
                        // A null userId is sent as an empty string instead of stopping the upload.
                        val request = RequestFactory.build(userId ?: "", items)
                        val remote = repository.remote
                        first = null
                        second = null
                        label = 2
                        val sent = ContextRunner.runIn(DispatcherPool.io, RemoteCallTask(remote, request, null, 19), this)
                        if (sent === suspended) {
                            return suspended
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                    }
                    Unit
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    OutcomeFailure(e)
                }
                return Outcome(uploadOutcome)
            }
            // Syncs pending setting changes. It loads them, pushes them, and if the push fails it
            // waits 5000 ms and pushes once more. Pending changes are cleared only when the sync
            // succeeds. Every path returns an Outcome, whether the sync succeeds, finds nothing to
            // send or fails.
            9 -> {
                var repository = captured as AccountRepository
                val pendingStore = repository.pendingChanges
                val suspended = COROUTINE_SUSPENDED
                val state = label
                // Label 5 resumes after clearPending. third holds the sync outcome saved before
                // it.
                if (state == 5) {
                    val synced = third
                    ResultChecks.throwOnFailure(result)
                    return Outcome(synced)
                }
                // Label 5 is handled above, so 0 to 4 remain valid here.
                if (state < 0 || state > 4) {
                    Failures.illegalState(RESUME_ERROR)
                    return null
                }
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                }
                var syncOutcome: Any?
                try {
                    lateinit var changes: Map<*, *>
                    var uploadResult: Any? = null
                    var retry = true
                    if (state <= 2) {
                        if (state == 2) {
                            // Resuming after the first push: the changes and repository come back
                            // from second and first, and result wraps the push outcome.
                            changes = second as Map<*, *>
                            repository = first as AccountRepository
                            ResultChecks.throwOnFailure(result)
                            uploadResult = (result as Outcome).value
                        } else {
                            // Loading the pending changes is wrapped like runCatching.
                            var loaded: Any?
                            try {
                                val pending: Any?
                                if (state == 0) {
                                    label = 1
                                    pending = pendingStore.loadPending(this)
                                    if (pending === suspended) {
                                        return suspended
                                    }
                                } else {
                                    ResultChecks.throwOnFailure(result)
                                    pending = result
                                }
                                loaded = pending as Map<*, *>
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Throwable) {
                                loaded = OutcomeFailure(e)
                            }
                            if (loaded is OutcomeFailure) {
                                // A failure without an exception still yields a failed Outcome,
                                // built from an IllegalStateException.
                                val cause = Outcome.exceptionOrNull(loaded)
                                    ?: IllegalStateException("exception is null")
                                return Outcome(OutcomeFailure(cause))
                            }
                            ResultChecks.throwOnFailure(loaded)
                            changes = loaded as Map<*, *>
                            // An empty map ends with success without pushing or clearing anything.
                            if (changes.isEmpty()) {
                                return Outcome(Unit)
                            }
                            val remote = repository.remote
                            third = null
                            first = repository
                            second = changes
                            label = 2
                            uploadResult = remote.pushSettings(changes, this)
                            if (uploadResult === suspended) {
                                return suspended
                            }
                        }
                        // Only a failed first push leaves retry true. States 3 and 4 never enter
                        // the block above, so retry keeps its true default and those resumes go
                        // straight into the retry.
                        retry = Outcome.exceptionOrNull(uploadResult) != null
                    }
                    if (retry) {
                        // A failed upload is retried once after a pause.
                        uploadResult = try {
                            // Resuming after the second push: its wrapped result is unwrapped and
                            // checked.
                            if (state == 4) {
                                ResultChecks.throwOnFailure(result)
                                ResultChecks.throwOnFailure((result as Outcome).value)
                            } else {
                                if (state == 3) {
                                    // Resuming after the 5000 ms pause: the changes and repository
                                    // come back from second and first.
                                    changes = second as Map<*, *>
                                    repository = first as AccountRepository
                                    ResultChecks.throwOnFailure(result)
                                } else {
                                    third = null
                                    first = repository
                                    second = changes
                                    label = 3
                                    if (Delays.delayMillis(5000L, this) === suspended) {
                                        return suspended
                                    }
                                }
                                val remote = repository.remote
                                third = null
                                first = null
                                second = null
                                label = 4
                                val retried = remote.pushSettings(changes, this)
                                if (retried === suspended) {
                                    return suspended
                                }
                                // A failed second push throws here and is caught below as an
                                // OutcomeFailure.
                                ResultChecks.throwOnFailure(retried)
                            }
                            Unit
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            OutcomeFailure(e)
                        }
                    }
                    // Throws if the upload result is a failure, for example when the retry also
                    // failed. The outer catch then records an OutcomeFailure.
                    ResultChecks.throwOnFailure(uploadResult)
                    syncOutcome = Unit
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    syncOutcome = OutcomeFailure(e)
                }
                // The pending store is cleared only on success. third keeps the outcome for the
                // label 5 resume.
                if (syncOutcome !is OutcomeFailure) {
                    third = syncOutcome
                    first = null
                    second = null
                    label = 5
                    if (pendingStore.clearPending(this) === suspended) {
                        return suspended
                    }
                }
                return Outcome(syncOutcome)
            }
            // Reports playback progress every 250 ms while the flag in third is true. Each pass
            // computes position divided by duration, stores it in the progress state and passes
            // the current progress to the callback in second.
            10 -> {
                val progress = captured as ProgressState
                val player = first as ExoPlayer
                val playing = third as MutableStateHolder
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // If playback is already stopped, the body returns without a single
                        // progress update.
                        if (!(playing.value as Boolean)) {
                            return Unit
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                while (playing.value as Boolean) {
                    val playback = player as PlaybackPlayer
                    var duration = playback.durationMs()
                    // Negative readings are clamped to 0. A zero duration then reports 0f instead
                    // of dividing.
                    if (duration < 0L) {
                        duration = 0L
                    }
                    var position = playback.positionMs()
                    if (position < 0L) {
                        position = 0L
                    }
                    // For example, position 30000 and duration 120000 give 0.25f.
                    progress.updateProgress(if (duration > 0L) position.toFloat() / duration else 0.0f)
                    val onProgress = second as (Any?) -> Any?
                    val current = progress.currentProgress()
                    onProgress.invoke(current)
                    label = 1
                    // The playing flag is checked again after each delay, so clearing it stops the
                    // loop within one interval.
                    if (Delays.delayMillis(250L, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            11 -> return toggleFeedLike(result)
            // Captures the view. It finds the looper of the view's handler, or falls back to the
            // main looper. If neither exists it reports an error and returns null. On that
            // looper's own thread it captures directly; otherwise it runs a CaptureTask on the
            // main dispatcher and returns the CaptureResult.
            12 -> {
                val anchor = third as Pair<*, *>
                val reporter = second as ErrorReporter
                val view = first as View
                val suspended = COROUTINE_SUSPENDED
                val captureResult: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val handler: Handler? = view.handler
                        var looper: Looper? = handler?.looper
                        if (looper == null) {
                            looper = Looper.getMainLooper()
                            if (looper == null) {
                                reporter.reportError("Unable to get main looper")
                                return null
                            }
                        }
                        // Already on the looper thread, so the capture result is returned without
                        // suspending.
                        if (looper.thread == Thread.currentThread()) {
                            return ViewCapture.capture(view, anchor, captured as List<*>, reporter)
                        }
                        val mainDispatcher = MainDispatchers.main
                        val views = captured as List<*>
                        val captureTask = CaptureTask(null, second as ErrorReporter, view, views, anchor)
                        // label 1 makes the resumed run take result as the capture outcome.
                        label = 1
                        captureResult = ContextRunner.runIn(mainDispatcher, captureTask, this)
                        if (captureResult === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        captureResult = result
                    }
                    else -> {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                return captureResult as CaptureResult
            }
            13 -> return completeProfileSetup(result)
            14 -> return syncPanelState(result)
            else -> {
                val workerClassName = (second as WorkDefinition).workerClassName
                val worker = first as BackgroundWorker
                val suspended = COROUTINE_SUSPENDED
                val info: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val infoFuture = worker.foregroundInfoFuture()
                        label = 1
                        info = WorkerFutures.awaitForWorker(infoFuture, worker, this)
                        if (info === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        info = result
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        // Label 2 resumes after the update future, and its result is returned as
                        // the block's value.
                        return result
                    }
                    else -> {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                val foregroundInfo = info as ForegroundInfoData?
                if (foregroundInfo == null) {
                    Failures.illegalState(
                        "Worker was marked important ($workerClassName) but did not provide ForegroundInfo"
                    )
                    return null
                }
                val tag = WorkTags.foreground
                WorkLogger.get().debug(tag, "Updating notification for $workerClassName")
                val updater = third as ForegroundUpdater
                val context = captured as Context
                // The worker's parameters id ties the update to this piece of work.
                val workId = worker.parameters.id
                val executor = updater.taskExecutor.serialExecutor
                val updateTask = ForegroundUpdateTask(12, updater, workId, foregroundInfo, context)
                val updateFuture = CallbackFutures.getFuture(
                    ExecutorCallTask(executor, "setForegroundAsync", updateTask, 6)
                )
                label = 2
                // Whatever await returns, COROUTINE_SUSPENDED or the future's value, is returned
                // unchanged. label 2 was set first so the resume returns the same value.
                return FutureSupport.await(updateFuture, this)
            }
        }
    }
}
