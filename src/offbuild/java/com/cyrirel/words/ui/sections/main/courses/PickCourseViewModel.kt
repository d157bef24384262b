/*
 * Shows a course picker: it builds a list of course groups from the user's added courses, lets the
 * user sync or select a course, and reports outcomes as events. State goes through coursesChannel,
 * and one-off signals go through eventsChannel. Each action reads the latest state with first(),
 * so it depends on the init block having emitted it. Long network work runs in appScope rather
 * than viewModelScope.
 */
package com.cyrirel.words.ui.sections.main.courses

import androidx.lifecycle.viewModelScope
import b8.AddedCoursesUseCase
import b8.CourseOrigin
import b8.CurrentCourseUseCase
import b8.StepRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withTimeout
import p8.BaseViewModel
import tq.Clock
import u9.AnalyticsTracker
import u9.E2EFlowPresenter
import u9.OnboardingContext
import u9.TrackingEvent
import ua.replayFlow
import z7.CourseEnrollment
import z7.UserRepository

class PickCourseViewModel(
    private val getCurrentCourse: CurrentCourseUseCase,
    private val getAddedCourses: AddedCoursesUseCase,
    private val wordsRepository: StepRepository,
    private val userRepository: UserRepository,
    private val appScope: CoroutineScope,
    private val analytics: AnalyticsTracker,
    private val clock: Clock
) : BaseViewModel() {

    /**
     * Holds the picker state; actions replace it by emitting an updated copy instead of mutating
     * it.
     */
    private val coursesChannel: MutableSharedFlow<OnboardingContext> = replayFlow()
    
    val courses: SharedFlow<OnboardingContext> = coursesChannel.asSharedFlow()

    private val eventsChannel = MutableSharedFlow<TrackingEvent>()

    val events: SharedFlow<TrackingEvent> = eventsChannel.asSharedFlow()

    init {
        // For added courses en→fr, en→fr and de→es, with groups for en→fr and de→es, unique holds
        // those two groups; courses whose pair has no group are dropped.
        viewModelScope.launch {
            val current = getCurrentCourse.get()
            val added = getAddedCourses.get()
            val groups = wordsRepository.getGroups()
            // one group per added course, in the order of the added courses
            val unique = added
                .mapNotNull { course ->
                    groups.firstOrNull { course.source() to course.target() == it.source() to it.target() }
                }
                .distinctBy { it.source() to it.target() }

            coursesChannel.emit(OnboardingContext.create(unique, current))
        }

        viewModelScope.launch {
            // Every change reported by the user repository emits Finished, not only changes made
            // here.
            userRepository.userChanges().collect {
                eventsChannel.emit(TrackingEvent.Finished)
            }
        }
    }

    fun syncCourses() {
        viewModelScope.launch {
            analytics.startSync()
            // The ids before the sync are kept as a set, so order and duplicates do not count when
            // comparing afterwards.
            val start = coursesChannel.first()
            val before = start.items().map { it.course().id() }.toSet()
            coursesChannel.emit(start.withLoading(true))

            // Starting the sync in appScope lets it keep running if this screen's scope is
            // cancelled.
            val sync = appScope.async(Dispatchers.IO) {
                // sync started in app scope
                wordsRepository.syncWords().await()
            }
            // keeps awaiting the sync in the app scope
            appScope.launch(SupervisorJob() + Dispatchers.IO) { sync.await() }
            // waits at most 2 seconds for the sync, ignoring any failure
            runCatching { withTimeout(2_000) { sync.await() } }
            // State is read again because it may have changed during the wait, for example by a
            // selection.
            val current = coursesChannel.first()
            coursesChannel.emit(current.withLoading(false))
            val after = wordsRepository.getCoursesRx()
                .await()
                .map { it.id() }
                .toSet()
            // Before {1, 2} and after {1, 2, 3} give CoursesChanged; equal sets give
            // CoursesUnchanged, and only that branch calls finishSync.
            if (after != before) {
                eventsChannel.emit(TrackingEvent.CoursesChanged)
            } else {
                eventsChannel.emit(TrackingEvent.CoursesUnchanged)
                analytics.finishSync()
            }
        }
    }

    /**
     * Marks the course as selected, enrolls it if the user lacks it, makes it current, then starts
     * a user sync and signals Finished.
     */
    fun onCourseSelected(vm: E2EFlowPresenter) {
        viewModelScope.launch {
            val current = coursesChannel.first()
            val updated = current.select(vm)
            coursesChannel.emit(updated)

            val entry = vm.course()
            // check if we already have course
            val added = userRepository.getCourseLinks().any {
                it.courseId() == entry.id()
            }
            if (added) {
                analytics.trackSelection(current.group().id(), entry)
            } else {
                val enrollment = CourseEnrollment(
                    entry.id(),
                    clock.now(),
                    CourseOrigin.Default.create()
                )
                userRepository.addCourse(enrollment)
                val user = userRepository.getProfile()
                // If no course in the list matches the profile's languageId, no course is tracked.
                wordsRepository.getCoursesList().firstOrNull { it.id() == user.languageId }?.let {
                    analytics.trackCourse(it, entry)
                }
            }
            userRepository.selectCourse(entry)

            // The user sync runs in appScope and is not awaited, so Finished does not wait for it.
            appScope.launch(SupervisorJob() + Dispatchers.IO) {
                userRepository.syncUser().await()
            }
            // Finished is emitted only after this 200 ms pause, after the selection has been
            // saved.
            delay(200L)
            eventsChannel.emit(TrackingEvent.Finished)
        }
    }
}
