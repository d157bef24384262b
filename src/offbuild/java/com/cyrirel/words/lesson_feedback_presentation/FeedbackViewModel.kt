/*
 * Turns CourseEvent values into ProfileState changes and one-shot CourseEventGroup effects.
 * onEvent pushes each event into a shared flow, and a single collector started in init handles
 * them one at a time in the context given by d1_2.d(). Review, lesson and filter events rebuild
 * the state through its own apply methods. Retry and RefreshEvent read the current
 * CourseFeedState, reload its lesson and report it to analytics. RefreshEvent also sends the
 * selected answer as feedback in a separate coroutine.
 */
package com.cyrirel.words.lesson_feedback_presentation

import analytics.Analytics
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import course.CourseUtils
import course.LessonLookupResult
import courses.CoursesRepository
import feedback.FeedbackUseCase
import feeditems.FeedItem
import ho.d1_2
import items.ItemsFactory
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import levels.CourseLevel
import logging.AppLogger
import remotelog.RemoteLogger

class FeedbackViewModel(
    private val itemsFactory: ItemsFactory,
    private val analytics: Analytics,
    private val feedbackUseCase: FeedbackUseCase,
    private val coursesRepository: CoursesRepository,
    private val remoteLogger: RemoteLogger,
) : BaseViewModel() {

    /**
     * Starts as ChallengeResultEvent until an event replaces it.
     */
    private val state = MutableStateFlow<ProfileState>(ProfileState.ChallengeResultEvent)
    val uiState: StateFlow<ProfileState> = state

    /**
     * No replay or buffer, so effects emitted while nothing collects effectsFlow are dropped.
     */
    private val effects = MutableSharedFlow<CourseEventGroup>()
    val effectsFlow: Flow<CourseEventGroup> = effects

    /**
     * Only the init collector reads this, so a slow branch such as a repository load delays every
     * later event.
     */
    private val events = MutableSharedFlow<CourseEvent>()

    init {
        viewModelScope.launch(d1_2.d()) {
            events.collect { event ->
                when (event) {
                    is CourseEvent.ReviewRequested -> {
                        // update may rerun its lambda if the state changes concurrently, so
                        // createItems can be called more than once.
                        state.update {
                            it.applyReview(event.approved(), itemsFactory.createItems())
                        }
                    }

                    CourseEvent.Retry -> {
                        // Retry does nothing unless the state is CourseFeedState, and a failed
                        // lesson load is skipped silently.
                        val content = (uiState.value as? ProfileState.CourseFeedState)
                        if (content != null) {
                            val lesson = content.lessonId()
                            coursesRepository.loadLesson(lesson.courseId(), lesson.lessonId())
                                .getOrNull()?.let {
                                    analytics.logLesson(it)
                                }
                        }
                    }

                    is CourseEvent.LessonRequested -> {
                        state.emit(
                            state.value.applyLesson(event.lesson())
                        )
                    }

                    is CourseEvent.Filtered -> {
                        state.emit(
                            state.value.applyFilter(event.filter())
                        )
                    }

                    CourseEvent.RefreshEvent -> {
                        val content = (uiState.value as? ProfileState.CourseFeedState)
                        if (content != null) {
                            val lesson = content.lessonId()
                            // At least one item must be selected, since first throws otherwise.
                            val likeAnswer = content.items().first {
                                it.isSelected()
                            }
                            val loadedResult = coursesRepository.loadLesson(lesson.courseId(), lesson.lessonId())
                                .getOrNull()
                            val courses = coursesRepository.getCourses()
                            // Matches by CourseUtils.isSameCourse on ids. A missing course or a
                            // failed load is logged remotely instead of reported.
                            val courseLesson =
                                courses.firstOrNull { CourseUtils.isSameCourse(it.course().id(), lesson.courseId()) }
                            if (courseLesson != null && loadedResult != null) {
                                analytics.logAnswer(loadedResult, likeAnswer, courseLesson)
                                // Only Answer items are submitted; other selected item kinds are
                                // logged to analytics only.
                                if (likeAnswer is FeedItem.Answer) {
                                    submitAnswer(likeAnswer, lesson, courseLesson.level())
                                }
                            } else {
                                remoteLogger.log(
                                    RuntimeException("no added course by id ${lesson.courseId()}")
                                )
                            }

                        }
                        // emitted whether or not there was content to report
                        effects.emit(CourseEventGroup.ShowError)
                    }

                    CourseEvent.ErrorRequested -> {
                        effects.emit(CourseEventGroup.ShowError)
                    }

                    else -> {
                        //do nothing
                    }
                }
            }
        }
    }

    /**
     * Runs in its own coroutine so the event collector is not held up while feedback is sent.
     */
    private fun submitAnswer(
        answer: FeedItem.Answer,
        challengeId: LessonLookupResult,
        level: CourseLevel
    ) {
        viewModelScope.launch {
            val text = answer.text()
            // Lets the send finish even if viewModelScope is cancelled, for example when the
            // screen closes.
            withContext(NonCancellable) {
                val result = feedbackUseCase.sendFeedback(
                    challengeId,
                    answer.answerId(),
                    level,
                    text
                )
                // A failure goes both to the remote logger, wrapped with context, and to the local
                // log; success is only logged at debug level.
                val error = result.exceptionOrNull()
                if (error != null) {
                    remoteLogger.log(
                        RuntimeException("send feedback", error)
                    )
                    AppLogger.error(error)
                }
                if (result.isSuccess) {
                    AppLogger.debug("feedback sent")
                }

            }
        }
    }

    fun onEvent(event: CourseEvent) {
        // NonCancellable detaches this coroutine from the scope's job, so the caller returns at
        // once while emit waits for the collector.
        viewModelScope.launch(NonCancellable) {
            events.emit(event)
        }
    }
}
