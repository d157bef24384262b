/*
 * Runs the daily plan screen: it routes UI ActionEvents to navigation effects, challenge actions
 * and plan reloads, and it exposes a DailyPlanState that is rebuilt by fetchState. Events go into
 * _events, where a separate collector for each kind started in init handles them. Other collectors
 * watch _state and turn its changes into one-off DailyPlanEffects. Several coroutines write _state
 * on their own, so the last finished fetchState wins. The initial Loading value starts the first
 * load, and the countdown job in updateLastDay ends by emitting Finished, which triggers another
 * rebuild.
 */
package com.cyrirel.words.daily_plan_presentation

import analytics.AnalyticsPlace
import analytics.DailyPlanAnalytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthorizationRepository
import challenge.ChallengeAvailabilityUseCase
import challenge.ChallengeDayStatus
import challenge.ChallengeProposalsUseCase
import challenge.ChallengeRepository
import challenge.ChallengeStatus
import challenge.ClaimRewardUseCase
import challenge.FetchChallengeUseCase
import config.RemoteConfigRepository
import courses.CoursesRepository
import currentcourse.GetCurrentCourseUseCase
import dayutils.isNewDayStarted
import device.DeviceManager
import flows.throttle
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import lessons.Lesson
import logging.RemoteLogger
import login.AnonymousLoginUseCase
import network.ConnectivityChecker
import org.threeten.bp.Clock
import org.threeten.bp.Duration
import org.threeten.bp.temporal.ChronoUnit
import panda.PreloadPandaScreenUseCase
import plan.DailyPlanDialogsRepository
import planusecase.FetchDailyPlanUseCase
import planusecase.GetDailyPlanItemsUseCase
import progress.ProgressRepository
import subscriptions.SubscriptionsRepository
import subscriptions.isPremium
import user.UserRepository
import kotlin.coroutines.cancellation.CancellationException

class DailyPlanViewModel(
    private val coursesRepository: CoursesRepository,
    private val getDailyPlanItemsUseCase: GetDailyPlanItemsUseCase,
    private val clock: Clock,
    private val deviceManager: DeviceManager,
    private val dailyPlanDialogsRepository: DailyPlanDialogsRepository,
    private val analytics: DailyPlanAnalytics,
    private val progressRepository: ProgressRepository,
    private val getCurrentCourseUseCase: GetCurrentCourseUseCase,
    private val fetchDailyPlanUseCase: FetchDailyPlanUseCase,
    private val userRepository: UserRepository,
    private val authorizationRepository: AuthorizationRepository,
    private val subscriptionsRepository: SubscriptionsRepository,
    private val challengeRepository: ChallengeRepository,
    private val challengeProposalsUseCase: ChallengeProposalsUseCase,
    private val fetchChallengeUseCase: FetchChallengeUseCase,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val challengeAvailabilityUseCase: ChallengeAvailabilityUseCase,
    private val connectivityChecker: ConnectivityChecker,
    private val remoteLogger: RemoteLogger,
    private val anonymousLoginUseCase: AnonymousLoginUseCase,
    private val claimRewardUseCase: ClaimRewardUseCase,
    private val preloadPandaScreen: PreloadPandaScreenUseCase
) : ViewModel() {

    /**
     * Holds the single countdown coroutine; updateLastDay cancels the previous one before starting
     * a new one, so repeated rebuilds never leave two loops writing _time.
     */
    private var updateJob: Job? = null

    private val _state = MutableStateFlow<DailyPlanState>(DailyPlanState.Loading)
    private val _time = MutableStateFlow<Duration>(Duration.ZERO)
    private val time: StateFlow<Duration> = _time.asStateFlow()
    /**
     * Built with MutableSharedFlow() defaults, so there is no replay and no buffer: effects
     * emitted while nobody collects effectFlow are dropped, and emit suspends until current
     * collectors take the value.
     */
    private val _effects = MutableSharedFlow<DailyPlanEffect>()
    private val effects: SharedFlow<DailyPlanEffect> = _effects.asSharedFlow()
    /**
     * Events have no replay either, so an event emitted before a matching collector subscribes is
     * lost.
     */
    private val _events = MutableSharedFlow<ActionEvent>()

    init {
        viewModelScope.launch {
            _events.filterIsInstance<ActionEvent.LessonClicked>()
                .throttle(600L)
                .collect { onLesson(it.lesson) }
        }
        viewModelScope.launch {
            _events.filterIsInstance<ActionEvent.ChallengeClicked>()
                .throttle(400L)
                .collect { _effects.emit(DailyPlanEffect.OpenChallenge) }
        }
        viewModelScope.launch {
            _events.filterIsInstance<ActionEvent.ClaimRewardClicked>()
                .throttle(400L)
                .collect { claimRewardUseCase.claim() }
        }
        viewModelScope.launch {
            _events.filterIsInstance<ActionEvent.ChallengeProposalClosed>()
                .throttle(400L)
                .collect { hideChallengeProposal(it.place) }
        }
        viewModelScope.launch {
            _events.filterIsInstance<ActionEvent.PremiumClicked>()
                .throttle(400L)
                .collect { _effects.emit(DailyPlanEffect.OpenPaywall) }
        }
        viewModelScope.launch {
            _events.filterIsInstance<ActionEvent.PandaClicked>()
                .throttle(400L)
                .collect { _effects.emit(DailyPlanEffect.OpenPanda) }
        }
        // Collects every event without filtering and checks the type itself; Finished comes from
        // the countdown job once the wait for the next day reaches zero.
        viewModelScope.launch {
            _events.collect { event ->
                if (event is ActionEvent.Finished) _state.value = fetchState()
            }
        }
        // Every Retry reloads the plan and rebuilds the state.
        viewModelScope.launch {
            _events.filterIsInstance<ActionEvent.Retry>()
                .collect {
                    loadPlan()
                    _state.value = fetchState()
                }
        }
        viewModelScope.launch {
            _events.filterIsInstance<ActionEvent.ScreenOpened>()
                .collect {
                    // Only unauthorized users trigger an anonymous login; it happens once per
                    // ScreenOpened event, with no throttling.
                    if (!authorizationRepository.isAuthorized()) anonymousLoginUseCase.login()
                }
        }
        viewModelScope.launch {
            _events.filterIsInstance<ActionEvent.CourseClicked>()
                .collect { _effects.emit(DailyPlanEffect.OpenCourses) }
        }
        viewModelScope.launch {
            _events.filterIsInstance<ActionEvent.ChallengeInfoClicked>()
                .collect { _effects.emit(DailyPlanEffect.OpenChallengeInfo) }
        }
        // Rebuilds the plan whenever user, course, challenge or subscription data changes
        viewModelScope.launch {
            // The challenge, progress and subscription sources drop their first value, so the
            // value already there when collection starts does not cause a second rebuild on top of
            // the initial load. The subscription source is reduced to an isPremium flag, so only a
            // premium flip counts. debounce(500) merges bursts into one rebuild, and collectLatest
            // cancels an unfinished fetchState when a newer change arrives.
            merge(
                userRepository.observeUserChanges().map { },
                coursesRepository.observeCurrentCourse().map { },
                challengeRepository.observeChallenge().drop(1).distinctUntilChanged()
                    .filter { it != null }
                    .map { },
                challengeRepository.observeChallengeProgress().drop(1).distinctUntilChanged().map { },
                subscriptionsRepository.observeSubscription().map { it.isPremium() }.drop(1)
                    .distinctUntilChanged()
            ).debounce(500L).collectLatest {
                _state.value = fetchState()
            }
        }
        viewModelScope.launch {
            // take(1) means the panda screen is preloaded only for the first Content state this
            // ViewModel ever produces.
            _state.filterIsInstance<DailyPlanState.Content>()
                .take(1)
                .collect { preloadPandaScreen.preload() }
        }
        viewModelScope.launch {
            // The dialog is null for non-Content states, and filterIsInstance removes the nulls
            // after distinctUntilChanged. For example, Content(None) followed by
            // Content(DayFinished) emits ShowDialog once, and a repeated DayFinished emits
            // nothing. Going through Error (null) and back to DayFinished emits it again.
            _state.map { (it as? DailyPlanState.Content)?.dialog }
                .distinctUntilChanged()
                .filterIsInstance<DailyPlanState.Dialog>()
                .collect { dialog ->
                    if (dialog != DailyPlanState.Dialog.None) _effects.emit(DailyPlanEffect.ShowDialog(dialog))
                }
        }
        viewModelScope.launch {
            // ShowError is emitted only the first time an Error state appears; later errors update
            // the state but send no effect.
            _state.filterIsInstance<DailyPlanState.Error>()
                .take(1)
                .collect { _effects.emit(DailyPlanEffect.ShowError) }
        }
        viewModelScope.launch {
            // StateFlow gives the current value to a new collector, so the initial Loading starts
            // the first loadPlan and fetchState. fetchState here returns Error or whatever
            // buildDailyPlanState builds, so this runs again only if Loading is set later.
            _state.filterIsInstance<DailyPlanState.Loading>()
                .collect {
                    loadPlan()
                    _state.value = fetchState()
                }
        }
        viewModelScope.launch {
            // Fires OpenChallengeResult only when the challenge status changes to Completed; a
            // state that stays Completed across rebuilds does not reopen the result.
            _state.map { (it as? DailyPlanState.Content)?.challenge?.status }
                .distinctUntilChanged()
                .filterIsInstance<ChallengeStatus.Completed>()
                .collect { _effects.emit(DailyPlanEffect.OpenChallengeResult) }
        }
        viewModelScope.launch {
            // No drop(1) here, so a value that this flow delivers when collection starts also
            // causes a rebuild.
            challengeRepository.observeChallengeResult()
                .distinctUntilChanged()
                .collect { _state.value = fetchState() }
        }
        viewModelScope.launch {
            _events.filterIsInstance<ActionEvent.Refresh>()
                .collect {
                    loadPlan()
                    _state.value = fetchState()
                }
        }
    }

    /**
     * Both fetches share one 10-second limit and run in order; getOrThrow means the challenge is
     * fetched only when the plan fetch succeeded. Callers in this file ignore the returned Result
     * and rebuild the state either way.
     */
    private suspend fun loadPlan(): Result<Unit> {
        val calendarResult = withTimeoutOrNull(10000L) {
            try {
                fetchDailyPlanUseCase.fetch().getOrThrow()
                fetchChallengeUseCase.fetch().getOrThrow()
                Result.success(Unit)
            } catch (e: CancellationException) {
                // withTimeoutOrNull signals its timeout with a CancellationException; rethrowing
                // it lets the block return null, which becomes the "Timeout" failure, instead of
                // counting as an ordinary fetch error.
                throw e
            } catch (e: Throwable) {
                Result.failure<Unit>(e)
            }
        } ?: Result.failure(Exception("Timeout"))
        if (calendarResult.isFailure) {
            remoteLogger.log(
                RuntimeException("Daily plan fetch failed", calendarResult.exceptionOrNull())
            )
        }
        return calendarResult
    }

    /**
     * The dialog is worked out before the shown flags are written. So the first rebuild after a
     * plan completes, or after a day finishes, returns the dialog, and later rebuilds for the same
     * course and day return None.
     */
    private suspend fun fetchState(): DailyPlanState {
        val currentCourse = getCurrentCourseUseCase()
        val challenge = challengeRepository.getChallenge().getOrNull()
        val isPremium = subscriptionsRepository.getSubscription().isPremium()
        val challengeAvailability = challengeAvailabilityUseCase.check()
        val dailyPlan = getDailyPlanItemsUseCase.execute().getOrElse { error ->
            vp.a_2.a.c(error)
            remoteLogger.log(RuntimeException("Daily plan getDailyPlanItemsUseCase", error))
            return DailyPlanState.Error
        }
        val lastActivityTime = progressRepository.getLastActivityTime(currentCourse.course.id)
        val days = dailyPlan.days
        // last() below would throw on an empty list, so an empty plan is reported as Error
        // instead.
        if (days.isEmpty()) {
            remoteLogger.log(RuntimeException("Daily plan is empty"))
            return DailyPlanState.Error
        }
        val lastDay = days.last()
        val lastDayFinishedAt = lastDay.finishedAt
        // The last day is finished, but the next one has not started yet
        val isWaitingForNextDay = lastDayFinishedAt != null &&
            !isNewDayStarted(lastDayFinishedAt, pp.k_2.u(clock)) &&
            !dailyPlan.isCompleted
        if (isWaitingForNextDay) {
            // Re-arms the countdown on every rebuild while waiting; updateLastDay cancels any
            // earlier job first.
            lastDay.finishedAt?.let { updateLastDay(it) }
        }
        val dialog = when {
            // A completed plan comes first. isWaitingForNextDay already excludes a completed plan,
            // so the two dialogs never compete.
            dailyPlan.isCompleted &&
                !dailyPlanDialogsRepository.isCompletedDialogShown(currentCourse.course.id, lastDay.date) ->
                DailyPlanState.Dialog.PlanCompleted
            !isWaitingForNextDay -> DailyPlanState.Dialog.None
            !dailyPlanDialogsRepository.isDayFinishedDialogShown(currentCourse.course.id, lastDay.date) ->
                DailyPlanState.Dialog.DayFinished
            else -> DailyPlanState.Dialog.None
        }
        val state = buildDailyPlanState(
            _state.value,
            isPremium,
            currentCourse,
            clock,
            deviceManager,
            lastActivityTime,
            dailyPlan,
            challenge,
            challengeAvailability.isAvailable,
            dialog
        )
        // Once the completed dialog has been recorded, the function returns early, so none of the
        // analytics below fire on this path.
        if (dailyPlan.isCompleted &&
            !dailyPlanDialogsRepository.isCompletedDialogShown(currentCourse.course.id, lastDay.date)
        ) {
            dailyPlanDialogsRepository.setCompletedDialogShown(currentCourse.course.id, lastDay.date)
            return state
        }
        if (!isWaitingForNextDay) {
            return state
        }
        if (dailyPlanDialogsRepository.isDayFinishedDialogShown(currentCourse.course.id, lastDay.date)) {
            return state
        }
        // Every later step runs only once per course and day: the first rebuild that finds the day
        // finished and its dialog not yet recorded.
        dailyPlanDialogsRepository.setDayFinishedDialogShown(currentCourse.course.id, lastDay.date)
        analytics.trackDailyPlanShown(
            currentCourse.course,
            currentCourse.level,
            (days.lastIndex + 1).toString(),
            ChronoUnit.DAYS.between(lastDay.date, pp.k_2.u(clock)) == 0L
        )
        val content = state as? DailyPlanState.Content
        if (content != null && content.challenge.isVisible) {
            val currentDayIndex = content.challenge.days.indexOfFirst { it.status is ChallengeDayStatus.Current }
            analytics.trackChallengeShown(
                currentDayIndex + 1,
                content.days.lastIndex + 1,
                content.currentCourse.course,
                content.currentCourse.level
            )
            if (content.challenge.status is ChallengeStatus.Completed) {
                analytics.trackChallengeCompleted(
                    content.currentCourse.course,
                    content.currentCourse.level,
                    content.days.lastIndex + 1
                )
            }
        }
        analytics.trackDailyPlanLoaded()
        return state
    }

    private suspend fun hideChallengeProposal(analyticsPlace: AnalyticsPlace) {
        // The proposal is hidden 300 ms after the close event. update applies the change
        // atomically against whatever state is current at that moment.
        delay(300L)
        _state.update { updateChallengeProposal(it, ChallengeProposal.Hidden) }
        challengeProposalsUseCase.dismiss()
        // Read after the update, so the analytics see the state with the proposal already hidden.
        val content = currentPlan()
        if (content != null) {
            val dayCount = content.days.lastIndex + 1
            // Position of the first challenge day that is not completed yet
            val currentDayIndex = content.challenge.days.indexOfFirst {
                it.status != ChallengeDayStatus.Completed
            }
            analytics.trackChallengeProposalClosed(
                currentDayIndex + 1,
                dayCount,
                content.challenge.status,
                content.currentCourse.course,
                content.currentCourse.level,
                analyticsPlace
            )
        }
    }

    // Counts down to the start of the day after the last finished one
    private fun updateLastDay(lastDayFinishedAt: pp.k_2) {
        val nextDayStart = lastDayFinishedAt.z(1L).J(0).K(0).M(0)
        updateJob?.cancel()
        updateJob = viewModelScope.launch {
            // Example: with 1.2 s left, _time receives 1.2 s, 0.7 s and 0.2 s, then a negative
            // value that ends the loop. Because _time is a StateFlow, equal values in a row are
            // merged.
            while (true) {
                if (!isActive) return@launch
                val timeLeft = Duration.between(pp.k_2.u(clock), nextDayStart)
                _time.emit(timeLeft)
                if (timeLeft <= Duration.ZERO) break
                delay(500L)
            }
            // The collector in init that watches for Finished then rebuilds the state.
            _events.emit(ActionEvent.Finished)
        }
    }

    private fun onLesson(lesson: Lesson) {
        // Clicks that arrive while the state is not Content are dropped without any effect.
        val currentPlan = currentPlan() ?: return
        val courseId = currentPlan.currentCourse.course.id
        // Emitting in a separate coroutine means the throttled lesson collector does not wait
        // while effect collectors receive the value.
        viewModelScope.launch {
            _effects.emit(DailyPlanEffect.OpenLesson(lesson, courseId))
        }
    }

    fun effectFlow(): SharedFlow<DailyPlanEffect> {
        return effects
    }

    fun currentPlan(): DailyPlanState.Content? {
        return planStateFlow().value as? DailyPlanState.Content
    }

    fun timeFlow(): StateFlow<Duration> {
        return time
    }

    fun planStateFlow(): StateFlow<DailyPlanState> {
        // Each call returns a new read-only view of the same _state.
        return _state.asStateFlow()
    }

    fun handleEvent(e: ActionEvent) {
        // Launched so callers need not suspend; without a buffer, emit waits until every event
        // collector has taken the event.
        viewModelScope.launch {
            _events.emit(e)
        }
    }
}
