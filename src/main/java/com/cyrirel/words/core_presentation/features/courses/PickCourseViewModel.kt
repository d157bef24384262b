/*
 * Backs the course picker: it builds the list of added courses from the section catalogue,
 * refreshes the catalogue, and records a chosen course. Both public actions read the latest state
 * with first() and emit a changed copy, so they rely on init having emitted once. Outcomes go out
 * as one-shot events; refresh work runs in appScope so it can continue after this ViewModel's
 * scope ends.
 */
package com.cyrirel.words.core_presentation.features.courses

import androidx.lifecycle.viewModelScope
import coroutines.errorHandler
import coroutines.replaySharedFlow
import domain.BaseActivity
import domain.CourseSettings
import domain.GetCurrentCourseUseCase
import domain.SectionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withTimeout
import time.Clock
import tracking.Analytics
import user.CourseRequest
import user.SubscriptionInteractor
import base.BaseViewModel

class PickCourseViewModel(
    private val getCurrentCourse: GetCurrentCourseUseCase,
    private val getAddedCourses: BaseActivity,
    private val wordsRepository: SectionRepository,
    private val userRepository: SubscriptionInteractor,
    private val appScope: CoroutineScope,
    private val analytics: Analytics,
    private val clock: Clock
) : BaseViewModel() {

    private val _state = replaySharedFlow<PickCourseState>()
    val state: Flow<PickCourseState> = _state.asSharedFlow()

    /**
     * Has no replay or buffer, so an event emitted while nothing is collecting is lost, and emit
     * suspends until current collectors take it.
     */
    private val _events = MutableSharedFlow<CoursesEvent>()
    val events: Flow<CoursesEvent> = _events.asSharedFlow()

    init {
        viewModelScope.launch {
            val current = getCurrentCourse.execute()
            val added = getAddedCourses.getCourses()

            val sections = wordsRepository.getSections()
            // Match each added course to its section by (code, level), dropping duplicates
            val addedSections = added.mapNotNull { course ->
                sections.find { section ->
                    (course.code to course.level) == (section.code to section.level)
                }
            }.distinctBy { (it.code to it.level) }

            // Courses with no matching (code, level) section are left out of the state.
            val state = PickCourseState.create(addedSections, current)
            _state.emit(state)
        }
        viewModelScope.launch {
            // Every emission of this stream is passed on as CourseChanged, whatever its value.
            userRepository.observeDebugInfo().collect {
                _events.emit(CoursesEvent.CourseChanged)
            }
        }
    }

    fun loadCourses() {
        viewModelScope.launch {
            // finish is only reached on the unchanged path, so an updated or failed load leaves
            // the tracking started here unfinished.
            analytics.reset()
            val data = _state.first()
            val currentIds = data.items.map { it.course.id }.toSet()
            _state.emit(data.withLoading(true))

            // The second launch awaits the same job under errorHandler, so a refresh that outlives
            // the timeout below still has its failure handled.
            val job = appScope.async(Dispatchers.IO) {
                wordsRepository.getSectionsRx().await()
            }

            appScope.launch(errorHandler() + Dispatchers.IO) {
                job.await()
            }

            // Wait at most 2 seconds; the refresh itself keeps running in appScope
            runCatching {
                // runCatching also absorbs the timeout and any refresh failure, so loading is
                // always switched off afterwards.
                withTimeout(2000) {
                    job.await()
                }
            }

            // State is read again because it may have changed while waiting.
            val state = _state.first()
            _state.emit(state.withLoading(false))


            val courses = wordsRepository.getCoursesRx().await()
            val loadedIds = courses.map { it.id }.toSet()

            // Compares shown ids with all fetched course ids: shown {1, 2} and fetched {1, 2, 3}
            // gives CoursesUpdated.
            if (loadedIds != currentIds) {
                _events.emit(CoursesEvent.CoursesUpdated)
                return@launch
            }
            _events.emit(CoursesEvent.CoursesUnchanged)
            analytics.finish()
        }
    }

    fun selectCourse(vm: CourseItem) {
        viewModelScope.launch {
            val data = _state.first()
            // The toggled state is emitted before any network work, so the choice shows at once.
            _state.emit(data.toggle(vm))

            val selectedCourse = vm.course
            val history = userRepository.getSubscribedCourses()

            val isAdded = history.any {
                it.info == selectedCourse.id
            }

            // A course not yet subscribed is requested with the current time and default mode;
            // analytics then logs the course whose id matches the returned info, and nothing if
            // none match.
            if (!isAdded) {
                val courseRequest = CourseRequest(
                    selectedCourse.id,
                    clock.now(),
                    CourseSettings.Mode.default()
                )
                userRepository.requestCourse(courseRequest)
                val info = userRepository.getCourseInfo()
                val courses = wordsRepository.getCourses()
                courses.firstOrNull { it.id == info.courseId }?.let { analytics.onCourseSelected(it, selectedCourse) }
            } else {
                // data is the state read before the toggle, so this is the previously selected
                // course.
                analytics.onCourseOpened(data.selected.course, selectedCourse)
            }
            userRepository.saveCourse(selectedCourse)
            appScope.launch(errorHandler() + Dispatchers.IO) {
                userRepository.refreshCoursesRx().await()
            }
            // CourseChanged follows a 200 ms pause without waiting for the refresh launched above.
            delay(200)
            _events.emit(CoursesEvent.CourseChanged)
        }
    }


}
