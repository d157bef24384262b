/*
 * Holds the plan screen's state and turns each user action into state changes, analytics events,
 * effects or navigation. The base class starts from a loading state, and the init block requests a
 * plan refresh and starts several long-running coroutines in viewModelScope. Actions arrive
 * through handleEvent and go to processAction, which branches on the action type and uses helpers
 * such as onPremiumLessonClicked, continueLearning, checkLimit and navigateTo. Some screens are
 * opened directly with effectSender.navigate, others go out as a NavigateEffect on the effects
 * channel, and one-off effects such as refreshes and scrolls are each launched through emitEffect.
 * Analytics events go through track, which sends each event to every listener and logs a
 * listener's failure instead of rethrowing it.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import timber.log.Timber
import unnamed.AccountStatus.AccountStatusActive
import unnamed.AccountStatus.AccountStatusExpired
import unnamed.AccountStatus.AccountStatusGrace
import unnamed.AccountStatus.AccountStatusTrial
import unnamed.BuddyFeature.ItemBuddyFeature
import unnamed.BuddyState.BuddyPromptShown
import unnamed.BuddyState.BuddyShown
import unnamed.BuddyState.NoBuddy
import unnamed.CourseFilter.NoCourseFilter
import unnamed.Destination.LessonLimitDestination
import unnamed.Destination.PaywallDestination
import unnamed.GamesState.GamesAvailable
import unnamed.GamesState.GamesHidden
import unnamed.MapBuilder.withEntry
import unnamed.MenuController.MenuRequest
import unnamed.PlanAction.AccountClicked
import unnamed.PlanAction.AssessmentFinished
import unnamed.PlanAction.BuddyCtaClicked
import unnamed.PlanAction.BuddyDismissed
import unnamed.PlanAction.ContinueClicked
import unnamed.PlanAction.CourseCardShown
import unnamed.PlanAction.CourseClicked
import unnamed.PlanAction.DailyGoalClicked
import unnamed.PlanAction.DestinationClicked
import unnamed.PlanAction.DialogCancelled
import unnamed.PlanAction.DialogDismissed
import unnamed.PlanAction.GamesClicked
import unnamed.PlanAction.HintDismissed
import unnamed.PlanAction.JumpToTomorrowClicked
import unnamed.PlanAction.LessonClicked
import unnamed.PlanAction.LevelClicked
import unnamed.PlanAction.LockedLessonClicked
import unnamed.PlanAction.MenuClicked
import unnamed.PlanAction.PurchaseCompleted
import unnamed.PlanAction.RefreshClicked
import unnamed.PlanAction.ScreenResumed
import unnamed.PlanAction.StreakClicked
import unnamed.PlanAction.TodayClicked
import unnamed.PlanAction.TooltipShown
import unnamed.PlanAction.UpcomingShown
import unnamed.PlanAction.UpgradeClicked
import unnamed.PlanAction.WhiteNoiseClicked
import unnamed.PlanContent.PlanContentLoading
import unnamed.PlanDialog.NoPlanDialog
import unnamed.PlanDialog.PremiumLessonDialog
import unnamed.PlanEffect.NavigateEffect
import unnamed.PlanEffect.RefreshPlan
import unnamed.PlanEffect.ScrollToToday
import unnamed.PlanEffect.ScrollToTomorrow
import unnamed.PlanEffect.WhiteNoiseStopHint
import unnamed.PlanHeader.PlanHeaderLoading
import unnamed.PlanLesson.CourseLesson
import unnamed.PlanLesson.LessonDone
import unnamed.PlanMode.FreePlanMode
import unnamed.PlanMode.PremiumPlanMode
import unnamed.PlanRoute.Companion.CoursesSourceMyPlan
import unnamed.PlanRoute.Companion.DailyGoalSourceMyPlan
import unnamed.PlanRoute.Companion.LevelPickerSourceMyPlan
import unnamed.PlanRoute.CourseLessonRoute
import unnamed.PlanRoute.CoursesRoute
import unnamed.PlanRoute.DailyGoalArgs
import unnamed.PlanRoute.DailyGoalRoute
import unnamed.PlanRoute.GameIntroRoute
import unnamed.PlanRoute.GamesRoute
import unnamed.PlanRoute.LaunchMode.AlternateLaunch
import unnamed.PlanRoute.LaunchMode.StandardLaunch
import unnamed.PlanRoute.LessonArgs
import unnamed.PlanRoute.LessonLaunch
import unnamed.PlanRoute.LessonLaunchRoute
import unnamed.PlanRoute.LessonRoute
import unnamed.PlanRoute.LevelPickerArgs
import unnamed.PlanRoute.LevelPickerRoute
import unnamed.PlanRoute.SubscriptionArgs
import unnamed.PlanRoute.SubscriptionEntry.SubscribedEntry
import unnamed.PlanRoute.SubscriptionEntry.UnsubscribedEntry
import unnamed.PlanRoute.SubscriptionRoute
import unnamed.PlanSection.PlanSectionLoading
import unnamed.WhiteNoiseState.WhiteNoiseIdle
import unnamed.WhiteNoiseState.WhiteNoisePlaying

/**
 * The initial state passed to the base class starts fully loading: header, content and section are
 * in their loading values, there is no dialog, white noise is idle, games are hidden, there is no
 * buddy and every list is empty. isPremium is used twice: once to choose PremiumPlanMode or
 * FreePlanMode, and once stored as a flag in the state.
 */
class PlanViewModel internal constructor(
    val isPremium: Boolean,
    val stateHolder: PlanTracker,
    val effectSender: AchievementsPresenter,
    val repository: AnalyticsTracker2,
    val progressRepository: LessonVariantSource,
    val limitTracker: LessonQuota,
    val lessonRepository: MyPlanRepository,
    internal val courseRepository: CourseRepository,
    val planRepository: PlanSubscriptions,
    val reminderStore: ReminderStore,
    val featureFlags: FeatureFlags,
    val clock: Clock,
    val sessionStore: SessionStore,
    val connectivityMonitor: NetworkStateMonitor,
    val syncManager: SoundPreferences,
    val contentFilter: CourseAccess,
    val dataFetcher: CurrentCourseProvider,
    val userSettings: DailyGoalDataSource,
    val featureGate: FeatureGate,
    val sessionMetadata: PendingLessonStore,
    val courseSelector: CourseSelector,
    val remoteConfig: MenuController,
    val eventTracker: EventTracker,
    val notifier: Notifier,
    val studyTimer: WhiteNoisePlayer,
    val drawerState: PlanDrawerState,
    val assessmentGate: AssessmentGate,
    val planHolder: PlanHolder,
    val planFetcher: ActionHandler3,
) : PlanBaseViewModel<PlanState, PlanAction>(
    PlanState(
        PlanHeaderLoading,
        NoPlanDialog,
        if (isPremium) PremiumPlanMode else FreePlanMode,
        null,
        PlanContentLoading,
        PlanSectionLoading,
        false,
        emptyList(),
        emptyList(),
        null,
        null,
        null,
        false,
        null,
        WhiteNoiseIdle,
        GamesHidden,
        NoCourseFilter,
        0,
        0,
        isPremium,
        NoBuddy,
        false,
        false,
        false,
        false,
        emptyList(),
    )
) {

    val pendingAction = ActionHandler(this, 2)

    // The refresh request is launched in its own coroutine by emitEffect, and each task below gets
    // its own coroutine in viewModelScope. They therefore run side by side rather than one after
    // another, and they stop when that scope is cancelled.
    init {
        emitEffect(RefreshPlan)
        viewModelScope.launch { runPlanTask(this@PlanViewModel, 1) }
        viewModelScope.launch { runPlanTask(this@PlanViewModel, 5) }
        viewModelScope.launch { runPlanTask(this@PlanViewModel, 7) }
        viewModelScope.launch { runSharedTask(11, this@PlanViewModel) }
        viewModelScope.launch { runPlanTask(this@PlanViewModel, 6) }
        viewModelScope.launch { runPlanTask(this@PlanViewModel, 3) }
        viewModelScope.launch { runPlanTask(this@PlanViewModel, 4) }
        viewModelScope.launch { runPlanTask(this@PlanViewModel, 2) }
        viewModelScope.launch { startPlanSession(this@PlanViewModel) }
        viewModelScope.launch { observePlanCard(this@PlanViewModel) }
    }

    // handleEvent only delegates, so processAction is the one place where a new PlanAction needs a
    // branch.
    override suspend fun handleEvent(event: PlanAction) = processAction(event)

    // Because state is a state flow, first checks the current value before waiting. If isPlanReady
    // already holds, the snapshot is returned at once; otherwise the call suspends until an update
    // makes it true.
    suspend fun awaitState(): PlanState = state.first { isPlanReady(it) }

    // Most branches read state.value once and act on that snapshot, so later updates during the
    // same call are not seen. The early returns in the buddy branches leave this whole function,
    // skipping everything after them in that branch.
    suspend fun processAction(action: PlanAction) {
        when (action) {
            is MenuClicked -> remoteConfig.handle(MenuRequest)

            is RefreshClicked -> emitEffect(RefreshPlan)

            is LessonClicked -> onPremiumLessonClicked(action.lesson, MyPlanSource)

            is ScreenResumed -> openPendingLesson()

            is CourseClicked -> {
                // The analytics event is logged before navigating, so it is recorded even when the
                // screen changes right away.
                track("course_click_view", withEntry("category", "course", mapOf("source" to "my plan")))
                effectSender.navigate(CoursesRoute(CoursesSourceMyPlan))
            }

            is GamesClicked -> {
                val games = state.value.games
                val route = GamesRoute("my_plan")
                // When games are available and the intro is still due, the games screen is
                // requested first and the intro second. When games are hidden or the intro is off,
                // only the games screen opens.
                if (games is GamesAvailable && games.showIntro) {
                    effectSender.navigate(route)
                    effectSender.navigate(GameIntroRoute)
                } else {
                    effectSender.navigate(route)
                }
            }

            is DailyGoalClicked -> {
                val dailyGoal = state.value.dailyGoal
                effectSender.navigate(DailyGoalRoute(DailyGoalArgs(dailyGoal, DailyGoalSourceMyPlan)))
            }

            is StreakClicked -> {
                val streak = action.streak
                val isActive = streak.isActive
                // For example, an active streak with count 4 is logged with state "active" and
                // then opens the streak screen with count 4 and isActive true.
                val streakState = if (isActive) "active" else "inactive"
                track(
                    "streaks_clicked_icon",
                    withEntry("category", "general", mapOf("place" to "my_plan", "state" to streakState)),
                )
                effectSender.navigate(Streak(streak.count, isActive, StreakSourceMyPlan))
            }

            is WhiteNoiseClicked -> {
                if (action.state is WhiteNoisePlaying) {
                    // The flag is read on the IO dispatcher because it comes from stored settings.
                    // It is set to true before the hint effect is sent, so later stops skip the
                    // hint even if sending suspends. The hint check runs only when sound is being
                    // stopped, never when it is started.
                    val hintShown = withContext(Dispatchers.IO) { syncManager.settings.isStopHintShown() }
                    // The stop hint is shown only once.
                    if (!hintShown) {
                        syncManager.settings.setStopHintShown(true)
                        effects.send(WhiteNoiseStopHint)
                    }
                    track("gen_sound_stopped", withEntry("category", "settings", mapOf("place" to "White noise")))
                    // Stop and play are launched in the player's own scope, so processAction does
                    // not wait for them and they are not tied to viewModelScope.
                    studyTimer.scope.launch { studyTimer.stop() }
                } else {
                    track("gen_sound_played", withEntry("category", "settings", mapOf("place" to "White noise")))
                    studyTimer.scope.launch { studyTimer.play() }
                }
            }

            is DestinationClicked -> navigateTo(action.destination)

            is JumpToTomorrowClicked -> {
                // Only lessons whose state is not LessonDone are counted. For example, five
                // lessons with two done are logged as lessons_remaining "3".
                val remaining = state.value.lessons.count { it.state !is LessonDone }
                emitEffect(ScrollToTomorrow)
                track(
                    "dp_jump_to_tomorrow",
                    withEntry(
                        "category",
                        "my_plan",
                        mapOf("source" to action.source.value, "lessons_remaining" to remaining.toString()),
                    ),
                )
            }

            is TodayClicked -> emitEffect(ScrollToToday)

            is UpcomingShown -> {
                val size = state.value.upcoming.size
                stateHolder.report(UpcomingShownEvent(size.toString()))
            }

            is LockedLessonClicked -> {
                stateHolder.analytics.logEventWithParams(PlanAnalyticsEvent.LOCKED_LESSON_CLICKED)
                val course = dataFetcher.getCurrentCourse()
                // When the course allows premium lessons, the tap goes through the normal click
                // path, which still checks whether the lesson is locked. Otherwise a
                // PremiumLessonDialog holding the lesson is shown; UpgradeClicked, DialogDismissed
                // or DialogCancelled later clear it.
                if (contentFilter.canOpenPremiumLessons(course.course.id)) {
                    onPremiumLessonClicked(action.lesson, MyPlanSource)
                } else {
                    state.update { it.copy(dialog = PremiumLessonDialog(action.lesson)) }
                }
            }

            is CourseCardShown -> {
                // The course, subscription and current progress are read together for the card
                // event, and progress is sent as a string.
                val course = dataFetcher.getCurrentCourse()
                val subscription = planRepository.getSubscription()
                val progress = state.value.courseProgress
                stateHolder.report(
                    CourseCardEvent(
                        courseAnalyticsName(course.course.id),
                        course.level.id,
                        progress.toString(),
                        PlanTracker.statusLabel(subscribedCourses(subscription)),
                    )
                )
            }

            is HintDismissed -> state.update { it.copy(isHintVisible = false) }

            is TooltipShown -> state.update { it.copy(isTooltipVisible = true, isTooltipRequested = true) }

            is BuddyCtaClicked -> {
                val buddy = state.value.buddy
                // If no buddy card is shown, the click is ignored and nothing is tracked.
                if (buddy !is BuddyShown) return
                val feature = buddy.feature
                // Only an ItemBuddyFeature has an item name; every other feature is logged with
                // item_name "none".
                val itemName = (feature as? ItemBuddyFeature)?.item?.name
                val featureType = feature.kind().key
                track(
                    "learning_buddy_cta_clicked",
                    withEntry(
                        "category",
                        "learning_buddy",
                        mapOf(
                            "feature_type" to featureType,
                            "surface" to "my_plan",
                            "item_name" to (itemName ?: "none"),
                        ),
                    ),
                )
                // The report and the feature launch each use the buddy and feature captured above,
                // so clearing the buddy from state in between does not affect them. Clearing it
                // here hides the card before the feature screen opens.
                viewModelScope.launch { reportBuddyAction(this@PlanViewModel, buddy, 0) }
                state.update { it.copy(buddy = NoBuddy) }
                viewModelScope.launch { openBuddyFeature(feature, this@PlanViewModel) }
            }

            is BuddyDismissed -> {
                val buddy = state.value.buddy
                // A shown prompt only hides its visibility flag and then falls through to clear
                // the buddy. A shown buddy is tracked and reported with 1, where the CTA click
                // uses 0. In any other state the function returns early and the buddy stays as it
                // was.
                if (buddy is BuddyPromptShown) {
                    state.update { it.copy(isBuddyPromptVisible = false) }
                } else {
                    if (buddy !is BuddyShown) return
                    val feature = buddy.feature
                    val itemName = (feature as? ItemBuddyFeature)?.item?.name
                    val featureType = feature.kind().key
                    track(
                        "learning_buddy_dismissed",
                        withEntry(
                            "category",
                            "learning_buddy",
                            mapOf(
                                "feature_type" to featureType,
                                "surface" to "my_plan",
                                "item_name" to (itemName ?: "none"),
                            ),
                        ),
                    )
                    viewModelScope.launch { reportBuddyAction(this@PlanViewModel, buddy, 1) }
                }
                state.update { it.copy(buddy = NoBuddy) }
            }

            is AssessmentFinished -> {
                // The plan task with 0 is started whether or not the assessment passed. Only a
                // pass also sends the assessment flow request, and the dialog is closed in both
                // cases.
                viewModelScope.launch { runPlanTask(this@PlanViewModel, 0) }
                if (action.passed) {
                    assessmentGate.events.send(FlowRequest(FlowType.ASSESSMENT))
                }
                state.update { it.copy(dialog = NoPlanDialog) }
            }

            is DialogDismissed -> state.update { it.copy(dialog = NoPlanDialog) }

            is DialogCancelled -> state.update { it.copy(dialog = NoPlanDialog) }

            is UpgradeClicked -> {
                // The dialog is closed first, then the lesson is stored as pending, so the next
                // ScreenResumed after the paywall can open it through openPendingLesson.
                state.update { it.copy(dialog = NoPlanDialog) }
                val lesson = action.lesson
                sessionMetadata.setPendingLesson(lesson.id, lesson.contentType())
                navigateTo(PaywallDestination)
            }

            is PurchaseCompleted -> {
                // The subscription is refreshed before it is read, so the new purchase is
                // included. The plan is refreshed only when the purchased productId matches one of
                // the subscribed courses; otherwise nothing else happens.
                planRepository.refresh()
                val subscription = planRepository.getSubscription()
                if (subscription.courses.any { it.productId == action.productId }) {
                    emitEffect(RefreshPlan)
                }
            }

            is LevelClicked -> {
                val course = dataFetcher.getCurrentCourse()
                val levelId = course.level.id
                val levelIds = course.course.levels
                // The picker receives the current level id along with all of the course's level
                // ids.
                effectSender.navigate(LevelPickerRoute(LevelPickerArgs(levelId, levelIds, LevelPickerSourceMyPlan)))
            }

            is ContinueClicked -> continueLearning()

            is AccountClicked -> {
                val status = repository.loadAccountStatus()
                // Active, trial and grace statuses all count as subscribed, and expired counts as
                // unsubscribed. Any other status throws NoWhenBranchMatchedException, which leaves
                // processAction without navigating.
                val entry = when (status) {
                    is AccountStatusActive, is AccountStatusTrial, is AccountStatusGrace -> SubscribedEntry
                    is AccountStatusExpired -> UnsubscribedEntry
                    else -> throw NoWhenBranchMatchedException()
                }
                effectSender.navigate(SubscriptionRoute(SubscriptionArgs(entry)))
            }
        }
    }

    /** Returns true when the free lessons of the course are used up. */
    suspend fun checkLimit(key: String): Boolean {
        // Subscribers return early, so the quota is not refreshed for them.
        if (contentFilter.hasSubscription(key)) {
            return false
        }
        limitTracker.refresh()
        val remaining = limitTracker.quota.remaining.value
        // A missing remaining count is treated as 0. For example, null or 0 gives true, while 2
        // gives false.
        return (remaining ?: 0) <= 0
    }

    // Each effect is delivered in its own coroutine, so callers do not suspend. The returned Job
    // lets a caller wait for that delivery or cancel it.
    fun emitEffect(effect: PlanEffect): Job =
        viewModelScope.launch { deliverPlanEffect(this@PlanViewModel, effect) }

    suspend fun onPremiumLessonClicked(lesson: PlanLesson, source: LessonSource) {
        // This click handling runs first for every lesson, locked or not. Unlocked course lessons
        // open by referenceId and referenceType, and other lessons open by id and contentType.
        planFetcher.handle(ActionType.CLICK)
        if (!lesson.isLocked()) {
            if (lesson is CourseLesson) {
                effectSender.navigate(CourseLessonRoute(LessonArgs(lesson.referenceId, lesson.referenceType, source)))
            } else {
                effectSender.navigate(LessonRoute(LessonArgs(lesson.id, lesson.contentType(), source)))
            }
            return
        }
        val course = dataFetcher.getCurrentCourse()
        // unit and unit_number are always sent as empty strings. The lesson is then stored as
        // pending so it can be reopened after the paywall.
        track(
            "freemium_clicked_premium_lesson",
            withEntry(
                "category",
                "freemium",
                mapOf(
                    "course" to courseAnalyticsName(course.course.id),
                    "unit" to "",
                    "unit_number" to "",
                    "level" to course.level.id,
                    "lesson" to lesson.title,
                    "place" to "my plan",
                ),
            ),
        )
        sessionMetadata.setPendingLesson(lesson.id, lesson.contentType())
        navigateTo(PaywallDestination)
    }

    /** Opens the lesson that was stored before leaving the screen, then forgets it. */
    suspend fun openPendingLesson() {
        val shouldOpen = sessionMetadata.shouldOpenPendingLesson()
        val lessonId = sessionMetadata.pendingLessonId
        val contentType = sessionMetadata.pendingContentType
        // Both pending values are cleared even when the lesson is not opened, so a stored lesson
        // is tried at most once. It opens only when the store allows it and both values were
        // present.
        sessionMetadata.pendingLessonId = null
        sessionMetadata.pendingContentType = null
        if (shouldOpen && lessonId != null && contentType != null) {
            effectSender.navigate(LessonRoute(LessonArgs(lessonId, contentType, MyPlanSource)))
        }
    }

    suspend fun navigateTo(destination: Destination) {
        // Unlike effectSender.navigate, this goes through the effects channel and suspends until
        // the channel accepts the effect.
        effects.send(NavigateEffect(destinationAction(destination)))
    }

    suspend fun continueLearning() {
        // Nothing happens when the state has no next lesson. When the limit is reached, the
        // lesson-limit screen opens instead and no lesson is launched.
        val next = state.value.nextLesson ?: return
        val course = dataFetcher.getCurrentCourse()
        if (checkLimit(course.course.id)) {
            navigateTo(LessonLimitDestination)
            return
        }
        val variant = progressRepository.loadVariant()
        val variantValue = variant?.value
        // Format ordinal 0 launches in standard mode and 1 in alternate mode; any other ordinal
        // throws NoWhenBranchMatchedException before navigating.
        val mode = when (next.format.ordinal) {
            0 -> StandardLaunch
            1 -> AlternateLaunch
            else -> throw NoWhenBranchMatchedException()
        }
        // The media flag is true only when the lesson's media has a URL. A missing variant is
        // passed on as null.
        val launch = LessonLaunch(
            next.lessonRef.id,
            next.title,
            next.description,
            next.media.url != null,
            next.duration,
            mode,
            variantValue,
            true,
        )
        // White noise is paused before the lesson screen is requested.
        studyTimer.pause()
        effectSender.navigate(LessonLaunchRoute(launch))
    }

    private fun track(name: String, params: Map<String, String>) {
        val analytics = stateHolder.analytics
        // listeners is cast to a list of EventSink3. Each sink's failure is caught and logged with
        // its name, so one failing sink does not stop the event reaching the rest.
        for (tracker in analytics.listeners as List<EventSink3>) {
            try {
                tracker.logEvent(name, params)
            } catch (e: Exception) {
                Timber.w(e, "Failed to log event to ${tracker.name}")
            }
        }
    }
}
