/*
 * Drives the course feed screen. It turns UI events into screen state and one-shot effects.
 * onEvent puts each event on a shared flow, and collectors started in init filter it by type to
 * load data, switch course, update items or open lessons. State starts as Loading and becomes a
 * feed state or Error, while navigation and offline signals go out on a separate effect flow. The
 * first course fetch waits for an Initialize event, and later changes to course ids or
 * subscription visibility trigger a reload.
 */
package com.cyrirel.words.courses_feed.presentation

import analytics.CourseTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import connectivity.NetworkConnectivityChecker
import course.CourseId
import course.CourseUseCase
import courses.CoursesRepository
import device.DeviceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import lessons.LockedLessonUseCase
import logging.RemoteLogger
import model.ContentItem
import model.CourseFeedResult
import navigation.OpenLessonParams
import onboarding.CoursesOnboardingRepository
import onboarding.ShouldOpenLessonAfterSubsUseCase
import progress.ProgressRepository
import subscriptions.SubscriptionsRepository
import usecases.CourseRepository
import usecases.GetFeedItemsUseCase

class CourseViewModel(
    private val coursesRepository: CoursesRepository,
    private val progressRepository: ProgressRepository,
    private val subscriptionsRepository: SubscriptionsRepository,
    private val fetchCourseUseCase: CourseRepository,
    private val getFeedItemsUseCase: GetFeedItemsUseCase,
    internal val getCurrentCourseUseCase: CourseUseCase,
    private val shouldOpenLessonAfterSubsUseCase: ShouldOpenLessonAfterSubsUseCase,
    private val connectivityChecker: NetworkConnectivityChecker,
    private val lockedLessonUseCase: LockedLessonUseCase,
    private val analytics: CourseTracker,
    private val coursesOnboardingRepository: CoursesOnboardingRepository,
    private val remoteLogger: RemoteLogger,
    private val deviceManager: DeviceManager,
) : ViewModel() {


    /**
     * Only reloadCourse sets Loading and only loadData sets the feed state or Error; updateFeed
     * can only replace an existing feed state.
     */
    private val _state = MutableStateFlow<CourseState>(CourseState.Loading)

    val state: StateFlow<CourseState> = _state.asStateFlow()

    /**
     * Has no replay or buffer, so an effect emitted while nothing collects effectFlow is dropped.
     */
    private val _effects: MutableSharedFlow<CourseEffect> = MutableSharedFlow()
    val effectFlow: SharedFlow<CourseEffect> = _effects.asSharedFlow()

    /**
     * Internal and mutable, so code in the same module can emit events directly without going
     * through onEvent.
     */
    internal val _events = MutableSharedFlow<CourseEvent>()

    /**
     * Null while the state is Loading or Error, and updateFeed then does nothing.
     */
    private val courseFeedState: CourseState.CourseFeedState?
        get() = _state.value as? CourseState.CourseFeedState

    init {
        viewModelScope.launch {
            _events.collect { e ->
                when (e) {
                    // If the copied state equals the current one, StateFlow does not emit it
                    // again, so the offline collector below reacts only to real changes.
                    CourseEvent.OnAppRestoredFromBackground ->
                        updateFeed { it.copy(isOffline = connectivityChecker.isDeviceOffline()) }

                    is CourseEvent.OpenLesson -> openLesson(e.params)
                    else -> {
                    }
                }
            }
        }

        viewModelScope.launch {
            _events.filterIsInstance<CourseEvent.HandleContentItem>()
                .collect { handleContentItem(it.source) }
        }

        viewModelScope.launch {
            _events.filterIsInstance<CourseEvent.RetryLoadContent>()
                .collect { loadData() }
        }

        // Waits for the first initialization event, then loads the current course once
        viewModelScope.launch {
            // Suspends until the first Initialize event and then stops collecting, so later
            // Initialize events never trigger this load again.
            _events.filterIsInstance<CourseEvent.Initialize>().first()
            val currentCourse = getCurrentCourseUseCase()
            // The reload result is ignored, so loadData runs even after a failed or timed-out
            // fetch.
            reloadCourse(currentCourse.course.id)
            loadData()
        }

        viewModelScope.launch {
            // collectLatest cancels a loadData still running when a newer id list arrives.
            coursesRepository.observeCoursesIds()
                .collectLatest { loadData() }
        }

        // drop(1) skips the value present at subscription, so only later visibility changes
        // refresh the courses.
        viewModelScope.launch {
            subscriptionsRepository.observeSubscriptions()
                .drop(1)
                .distinctUntilChangedBy { it.isVisible }
                .collectLatest {
                    coursesRepository.refresh()
                }
        }

        viewModelScope.launch {
            _events.filterIsInstance<CourseEvent.OpenCourseSelect>()
                .collect {
                    _effects.emit(CourseEffect.OpenCoursesList(it.courseId))
                }
        }

        viewModelScope.launch {
            // Only consecutive duplicates are skipped: saving A, then B, then B ignores the third
            // event, but A, B, A reloads each time.
            _events.filterIsInstance<CourseEvent.SaveCourseId>()
                .distinctUntilChangedBy { it.courseId }
                .collect { event ->
                    val currentCourse = getCurrentCourseUseCase()
                    coursesRepository.saveSubscribedCourse(event.courseId)
                    // Compares against the course read before saving, so choosing the course
                    // already open only closes the selection screen.
                    if (event.courseId != currentCourse.course.id) {
                        reloadCourse(event.courseId)
                        // Asks the use case again instead of reusing currentCourse, which still
                        // holds the course from before the switch.
                        analytics.courseSelected(getCurrentCourseUseCase().course)
                        loadData()
                    } else {
                        _effects.emit(CourseEffect.CloseCourseSelection)
                    }
                }
        }

        viewModelScope.launch {
            // take(1) ends this collector after the first event, so the flag is written at most
            // once per view model.
            _events.filterIsInstance<CourseEvent.OnboardingShown>()
                .take(1)
                .collect {
                    coursesOnboardingRepository.setOnboardingChecked()
                }
        }

        viewModelScope.launch {
            // Every distinct feed state emits one of the two effects, so item updates and reloads
            // repeat them too.
            _state
                .filterIsInstance<CourseState.CourseFeedState>()
                .collect { state ->
                    if (state.isOffline) {
                        _effects.emit(CourseEffect.DisplayOfflineMode)
                    } else {
                        _effects.emit(CourseEffect.HideOfflineMode)
                    }
                }
        }
    }

    private suspend fun updateFeed(update: suspend (CourseState.CourseFeedState) -> CourseState.CourseFeedState) {
        val current = courseFeedState ?: return
        val updated = update(current)
        _state.emit(updated)
    }

    private suspend fun handleContentItem(source: ContentItem) {
        updateFeed {
            it.update(source)
        }
    }

    /**
     * The progress states and the feed items load in parallel. A failed items call becomes an
     * empty list, while a failed states call or state emit turns into Error.
     */
    internal suspend fun loadData(): Result<CourseFeedResult> = coroutineScope {
        val currentCourse = getCurrentCourseUseCase()
        val course = currentCourse.course
        val onboardingShown = coursesOnboardingRepository.shouldShowOnboarding()

        val courseStates = async { progressRepository.getCourseStates(course.id) }
        val flatItems = async { getFeedItemsUseCase().getOrNull().orEmpty() }
        // The feed result is built and emitted on Dispatchers.Default, and runCatching captures
        // any exception thrown there.
        val result = withContext(Dispatchers.Default) {
            kotlin.runCatching {
                val feedResult = CourseFeedResult(
                    course = course,
                    courseStates = courseStates.await(),
                    items = flatItems.await(),
                    showOnboarding = onboardingShown,
                )
                _state.emit(CourseState.CourseFeedState(currentCourse, feedResult))
                feedResult
            }
        }

        // The failure is logged with the course id and the screen shows Error, and the failed
        // Result is still returned to the caller.
        result.exceptionOrNull()?.let {
            remoteLogger.log(Exception("CourseViewModel loadData ${course.id}", it))
            _state.emit(CourseState.Error)
        }

        result
    }


    /**
     * Emitting Loading first makes courseFeedState null, so item and offline updates are skipped
     * until loadData runs again.
     */
    internal suspend fun reloadCourse(courseId: CourseId): Result<Unit> {
        _state.emit(CourseState.Loading)
        // A reload that does not finish within 10 seconds counts as failed
        val result = withTimeoutOrNull(10_000) {
            // The fetch returns a non-null Result, so null here can only mean the 10-second
            // timeout, which is turned into a failure.
            fetchCourseUseCase(courseId)
        } ?: Result.failure(
            Exception("Timeout")
        )
        // A failure is only logged; the state stays Loading until a later loadData replaces it.
        result.exceptionOrNull()?.let {
            remoteLogger.log(Exception("CourseViewModel reloadCourse $courseId", it))
        }
        return result
    }

    private suspend fun openLesson(params: OpenLessonParams) {
        // This runs inside the main event collector, so other events handled there wait out the
        // 100 ms too.
        delay(100)
        _effects.emit(CourseEffect.OpenLesson(params))
    }

    fun onEvent(e: CourseEvent) {
        // Each call emits in its own coroutine, so onEvent returns without waiting for a collector
        // to take the event.
        viewModelScope.launch {
            _events.emit(e)
        }
    }
}
