/*
 * Reacts to onboarding funnel events by reading the stored survey answers, querying the course,
 * progress-sync and subscription repositories, and then navigating through the funnel navigator,
 * logging analytics or sending a daily-goal effect on the inherited channel. handleEvent hands
 * each event to one private step, and most steps first read the latest answers from
 * dispatchers.answers. Sync data is fetched on Dispatchers.IO and saved back to the sync
 * repository before a decision is made from it. When no subscription comes back, the subscription
 * step falls back to the regular navigation step.
 */
package unnamed

import kotlin.collections.sorted
import language.Language
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Turns each FunnelStepEvent into navigation, analytics or a DailyGoalStepEffect; the emitter's
 * own value is always Unit.
 */
internal class OnboardingFunnelTracker(
    scope: CoroutineScope,
    private val courseRepository: CourseRepository,
    private val syncRepository: ProgressSyncRepository,
    private val subscriptionsRepository: SubscriptionSource,
    preferences: FeatureFlagStore,
    events: FunnelNavigator,
    lessonProgressDataMerger: LessonProgressRepository,
    private val analyticsTrackers: OnboardingAnalyticsTracker,
    sessionStore: SessionStore,
    dispatchers: DispatcherProvider
) : ChannelEmitter<Unit, FunnelStepEvent>(Unit, scope) {

    private val sessionStore: SessionStore = sessionStore
    private val eventSink: FunnelNavigator = events
    private val navigationPrefs: FeatureFlagStore = preferences
    private val progressMerger: LessonProgressRepository = lessonProgressDataMerger
    private val dispatchers: DispatcherProvider = dispatchers

    /**
     * Each event maps to exactly one step; the two effect events are sent on the channel directly,
     * with no repository work.
     */
    override suspend fun handleEvent(event: FunnelStepEvent) {
        when (event) {
            is FunnelStepEvent.SyncSubscriptionEvent -> syncSubscriptionState()
            is FunnelStepEvent.TrackCompletionEvent -> trackFunnelCompletion()
            is FunnelStepEvent.EmitCourseEvent -> emitCourseUpdate()
            is FunnelStepEvent.EmitNavigationEvent -> emitNavigationEvent()
            is FunnelStepEvent.SyncProgressEvent -> channel.send(DailyGoalStepEffect.SyncProgress)
            is FunnelStepEvent.ValueEvent -> channel.send(DailyGoalStepEffect.ShowValue(event.value))
        }
    }

    private suspend fun syncSubscriptionState() {
        val subResp = subscriptionsRepository.current(ActiveSubscriptionRequest).getOrNull()
        // Without a subscription offer the flow continues with the regular navigation
        if (subResp == null) {
            emitNavigationEvent()
            return
        }
        // Prefetch is called before navigateTo, keyed by the response's second active purchase and
        // start value.
        navigationPrefs.prefetch(setOf(subResp.secondActivePurchaseV3, subResp.activeStartedAt), false, null)
        // All ten response fields are copied into SubscriptionDetails by position, so a change to
        // its constructor order must be mirrored here.
        eventSink.navigateTo(
            FunnelCourseEvent.SubscriptionState(
                SubscriptionDetails(
                    subResp.userId,
                    subResp.email,
                    subResp.firstActivePurchaseV3,
                    subResp.secondActivePurchaseV3,
                    subResp.activeStartedAt,
                    subResp.activeRecurringState,
                    subResp.termsUpdateRequired,
                    subResp.shouldMigrateToV1Source,
                    subResp.shouldMigrateToV2Source,
                    subResp.shouldMigrateToV2WithAuthSource
                )
            )
        )
    }

    private suspend fun trackFunnelCompletion() {
        val state = dispatchers.answers.first()
        val courses = courseRepository.fetchCourses().getOrNull()
        // The chosen course is matched by the answers' courseId; when the fetch yields null or no
        // id matches, the course parameter becomes an empty string.
        val sync = courses?.toCourseList()?.firstOrNull { it.id == state.courseId }
        progressMerger.merge()
        // Skills and goals are sorted before toString so the same selection always logs the same
        // text, for example goals b and a become "[a, b]".
        val params = mapOf(
            "flow" to "app-onboarding",
            "skills" to state.skills.sorted().toString(),
            "time" to state.time,
            "level" to state.level.id,
            "course" to (sync?.let { formatLanguagePair(it) } ?: ""),
            "goals" to state.goals.sorted().toString()
        )
        // Adding the maps puts category first, so each logged event carries category=funnels plus
        // the six survey keys, seven keys in all.
        val event = mapOf("category" to "funnels") + params
        (analyticsTrackers.trackers.listeners as List<EventSink3>).forEach {
            try {
                it.logEvent("funnels_completed_funnel_survey", event)
            } catch (e: Exception) {
                // A failing tracker is logged and does not stop the others
                Timber.w(it.name)
            }
        }

        // The progress check runs only after every tracker has been tried, so the effect is sent
        // after the analytics call finishes.
        val hasProgress = shouldSyncProgress()
        channel.send(if (hasProgress) DailyGoalStepEffect.HasProgress else DailyGoalStepEffect.NoProgress)
    }

    /**
     * Picks the update by precedence: a List source wins, then an English target, then a pending
     * sync; for example, an English target with a non-List source yields Other even when a sync is
     * pending. The result goes through resetTo rather than navigateTo.
     */
    private suspend fun emitCourseUpdate() {
        val state = dispatchers.answers.first()
        val syncState = syncRepository.currentState()
        val event = when {
            state.source is LessonPickSource.List -> FunnelCourseEvent.CourseUpdate.None
            state.target is Language.English -> FunnelCourseEvent.CourseUpdate.Other(
                CourseSelection(state.nativeLanguage.id, state.level.id, state.source.value)
            )

            // Only the first stored response is inspected, and an empty response list gives None.
            syncState.responses.firstOrNull() is ProgressSyncResponse.NeedToSync -> FunnelCourseEvent.CourseUpdate.Sync
            else -> FunnelCourseEvent.CourseUpdate.None
        }
        eventSink.resetTo(event)
    }

    /**
     * Returns false with no fetch when no user id is stored; otherwise fetches progress on the IO
     * dispatcher, saves it and reports whether it has items.
     */
    private suspend fun shouldSyncProgress(): Boolean {
        sessionStore.getUserId() ?: return false
        val domain = withContext(Dispatchers.IO) {
            syncRepository.fetchProgress()
        }
        syncRepository.save(domain)
        return domain.hasItems
    }

    private suspend fun emitNavigationEvent(): Unit {
        val state = dispatchers.answers.first()
        val sync = withContext(Dispatchers.IO) {
            syncRepository.fetchSyncStatus()
        }
        syncRepository.save(sync)
        // The when has no else branch, so these two responses are the only possible values.
        // IrrelevantContent skips to the level target, while NeedToSync opens the first goal, or
        // an empty string when there are no goals, for the target language.
        val event = when (sync.response) {
            ProgressSyncResponse.IrrelevantContent -> FunnelCourseEvent.Navigation.Skip(
                LevelTarget(state.level.id)
            )

            ProgressSyncResponse.NeedToSync -> FunnelCourseEvent.Navigation.Open(
                FunnelGoalTarget(state.goals.firstOrNull() ?: "", state.target.id)
            )
        }
        eventSink.navigateTo(event)
    }
}
