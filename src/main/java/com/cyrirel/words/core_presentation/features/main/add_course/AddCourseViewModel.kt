/*
 * Drives an add-course screen by turning choices from target-language, native-language and course
 * pickers into screen states and navigation effects. The three event flows are merged into one
 * collector. For each event it reads the latest state with first(), derives a new state and emits
 * it back into the shared _state flow. Picking a native language whose section has one course, or
 * picking a course, goes on to selectCourse. selectCourse stores the course and its level through
 * the subscription interactor, starts a background sync in the app scope and then emits Dismiss.
 * Separate collectors report change and back events to analytics.
 */
package com.cyrirel.words.core_presentation.features.main.add_course

import account.CourseRequest
import account.SubscriptionInteractor
import addcourse.AddCourseEvent
import addcourse.ScreenState
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.cyrirel.words.core_presentation.features.add_course.subcourses.CoursesEvent
import coroutineutils.defaultHandler
import coroutineutils.wrapFlow
import courses.Course
import courses.CourseLevel
import courses.Section
import courses.SectionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nativelanguage.NativeEvent
import rxutils.awaitCompletable
import targetlanguage.TargetEvent
import time.Clock
import tracking.Analytics

class AddCourseViewModel(
    private val _state: MutableSharedFlow<ScreenState>,
    private val targetEvents: SharedFlow<TargetEvent>,
    private val nativeEvents: SharedFlow<NativeEvent>,
    private val courseEvents: SharedFlow<CoursesEvent>,
    private val userRepository: SubscriptionInteractor,
    private val wordsRepository: SectionRepository,
    private val clock: Clock,
    private val appScope: CoroutineScope,
    private val analytics: Analytics
) : BaseViewModel() {

    /**
     * merge interleaves events from the three flows as each arrives; events not matched by the
     * when below fall into its empty else branch.
     */
    private val mergedEvents: Flow<AddCourseEvent> = merge(targetEvents, nativeEvents, courseEvents)
    val state: Flow<ScreenState> = _state.asSharedFlow()
    /**
     * Created without replay, so an effect emitted while nothing collects effects is dropped
     * rather than kept for a later collector.
     */
    private val mutableEffects = MutableSharedFlow<NavigationEffect>()
    val effects: Flow<NavigationEffect> = mutableEffects.asSharedFlow()

    init {
        viewModelScope.launch {
            // Seeds an all-null state so that _state.first() in the event collector and in
            // refreshState has a value to read.
            _state.emit(ScreenState(null, null, null, null))
        }

        viewModelScope.launch {
            targetEvents.filterIsInstance<TargetEvent.Changed>().collect { analytics.onTargetChanged() }
        }
        viewModelScope.launch {
            nativeEvents.filterIsInstance<NativeEvent.Changed>().collect { analytics.onNativeChanged() }
        }
        viewModelScope.launch {
            wrapFlow(courseEvents.filterIsInstance<CoursesEvent.Back>()).collect { analytics.onCoursesBack() }
        }

        viewModelScope.launch {
            mergedEvents.collect { event ->
                val currentState = _state.first()
                when (event) {
                    is TargetEvent.Selected -> {
                        val newState = currentState.withTarget(event.code)
                        _state.emit(newState)
                        mutableEffects.emit(NavigationEffect.Refresh)
                    }
                    is NativeEvent.Selected -> {
                        val sections: List<Section> = wordsRepository.getSections()
                        val targetLocaleCode = currentState.target
                        // Both codes are compared as one pair. For example, native "x" with a null
                        // target matches only a section whose targetCode is also null. If no
                        // section matches, the first section is used, and first() throws if the
                        // repository returns no sections.
                        val section = sections.find {
                            (it.nativeCode to it.targetCode) == (event.code to targetLocaleCode)
                        } ?: sections.first()
                        // With several courses the screen is only refreshed so a course can be
                        // chosen. With exactly one, that course is set in the state and selected
                        // straight away.
                        if (section.courses.size > 1) {
                            val newState = currentState.withNative(event.code)
                            _state.emit(newState)
                            mutableEffects.emit(NavigationEffect.Refresh)
                        } else {
                            val singleCourse = section.courses.first()
                            val newState = currentState.withNative(event.code).withCourse(singleCourse.id)
                            _state.emit(newState)
                            selectCourse(singleCourse)
                        }
                    }
                    is CoursesEvent.Select -> {
                        val newState = currentState.withCourse(event.courseId)
                        _state.emit(newState)
                        val courses = wordsRepository.getSections().flatMap { it.courses }
                        // An id not found among the courses of all sections falls back to the very
                        // first course.
                        val course = courses.find { it.id == event.courseId } ?: courses.first()
                        analytics.onCourseSelected(course)
                        selectCourse(course)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Re-emits the current state in its refreshed() form, launched apart from the event collector.
     */
    fun refreshState() {
        viewModelScope.launch {
            val currentState = _state.first()
            _state.emit(currentState.refreshed())
        }
    }

    private suspend fun selectCourse(course: Course) {
        // Runs on the IO dispatcher. The two async calls start at once and run alongside the
        // progress lookup and the writes below.
        withContext(Dispatchers.IO) {
            val deferredSections = async { wordsRepository.getCourses() }
            val deferredUser = async { userRepository.getUser() }
            val currentCourseProgresses = userRepository.getCourseProgresses()
            // Takes the level stored for this course, so a course with no recorded progress is
            // requested at CourseLevel.Default's value.
            val currentLearningProgress = currentCourseProgresses.find { it.courseId == course.id }?.level
                ?: CourseLevel.Default
            val request = CourseRequest(
                course = course.id,
                now = clock.now(),
                selectedCourseLevel = currentLearningProgress.value
            )
            userRepository.setCourse(request)
            analytics.onCourseLevel(currentLearningProgress)
            userRepository.setCurrentCourse(course)
            // Fire-and-forget sync in the app scope, outlives this screen
            appScope.launch(defaultHandler() + Dispatchers.IO) {
                awaitCompletable(userRepository.sync())
            }

            // The user is awaited for each candidate while searching the user's current course
            val section =
                deferredSections.await().find { section -> section.id == deferredUser.await().courseId }
            // Analytics for the added course is only sent when some course from getCourses has the
            // same id as the user's courseId.
            section?.let { analytics.onCourseAdded(it, course) }
        }
        // Dismiss is emitted 200 ms after the IO work finishes, not after the launched sync, which
        // is not awaited.
        delay(200)
        mutableEffects.emit(NavigationEffect.Dismiss)
    }

    /**
     * Navigation effects the screen collects from effects.
     */
    sealed class NavigationEffect {
        object Dismiss: NavigationEffect()
        object ShowError: NavigationEffect()
        object Refresh: NavigationEffect()
    }

}
