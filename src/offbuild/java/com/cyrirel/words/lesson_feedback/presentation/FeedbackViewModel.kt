/*
 * Drives a feedback screen as a one-way event loop: the UI passes actions to onEvent, which
 * re-emits them on a shared flow, and a single collector started in init handles them in order.
 * Handlers update a state flow and emit one-shot effects. Selection, comment and course actions
 * rebuild the state through FeedbackState's own methods, while Submit and RefreshCourse act only
 * when the state is Content. Submit resolves the course and its added entry, records analytics,
 * and sends the feedback in a separate coroutine, then closes the screen without waiting for the
 * result.
 */
package com.cyrirel.words.lesson_feedback.presentation

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import course.matches
import courses.CoursesRepository
import feedback.Analytics
import feedback.ItemsFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.RemoteLogger
import timber.log.Timber
import usecase.FeedbackUseCase

internal class FeedbackViewModel(
    private val itemsFactory: ItemsFactory,
    private val analytics: Analytics,
    private val feedbackUseCase: FeedbackUseCase,
    private val coursesRepository: CoursesRepository,
    private val remoteLogger: RemoteLogger,
) : BaseViewModel() {

    /**
     * Starts as Loading, and every later value comes from the action handlers below.
     */
    private val mutableState: MutableStateFlow<FeedbackState> =
        MutableStateFlow(FeedbackState.Loading)
    val state: StateFlow<FeedbackState> = mutableState

    /**
     * With no replay or buffer, only subscribers that are collecting at emit time get an effect,
     * and emit suspends until they have received it.
     */
    private val mutableEffects: MutableSharedFlow<FeedbackEffect> = MutableSharedFlow()
    val effects: Flow<FeedbackEffect> = mutableEffects

    private val mutableActions: MutableSharedFlow<FeedbackAction> = MutableSharedFlow()

    init {
        // This is the only collector of actions, so actions are handled one after another on the
        // IO dispatcher for the life of viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            mutableActions.collect(EventCollector())
        }
    }

    fun onEvent(event: FeedbackAction) {
        viewModelScope.launch(Dispatchers.Main) {
            mutableActions.emit(event)
        }
    }

    private inner class EventCollector : FlowCollector<FeedbackAction> {
        override suspend fun emit(value: FeedbackAction) {
            handleEvent(value)
        }

        private suspend fun handleEvent(event: FeedbackAction) {
            when (event) {
                FeedbackAction.Close -> mutableEffects.emit(FeedbackEffect.Close)
                FeedbackAction.Submit -> {
                    (state.value as? FeedbackState.Content)?.let { content ->
                        val courseInfo = content.courseInfo
                        // first throws if no item is selected, so Submit expects a selection to
                        // exist.
                        val selectedItem = content.items.first {
                            it.isSelected()
                        }

                        val course = coursesRepository.loadCourse(
                            id = courseInfo.id,
                            version = courseInfo.version
                        ).getOrNull()

                        val addedCourse = coursesRepository
                            .getCourses()
                            .find { it.course.id matches courseInfo.id }

                        // Both lookups must succeed, because analytics and the send call each need
                        // the loaded course or the added entry.
                        if (addedCourse != null && course != null) {

                            analytics.onCourseAdded(course, selectedItem, addedCourse)

                            // A child coroutine lets Close be emitted at once instead of waiting
                            // for the network send.
                            viewModelScope.launch {
                                // Only a Course item has a course id; for any other item this is
                                // null.
                                val userLessonId = (selectedItem as? LessonItem.Course)?.courseId

                                withContext(Dispatchers.Main) {
                                    val result = feedbackUseCase.send(
                                        courseInfo,
                                        selectedItem.id,
                                        addedCourse.details,
                                        userLessonId = userLessonId
                                    )
                                    result.onFailure {
                                        remoteLogger.log(RuntimeException("send feedback", it))
                                        Timber.e(it)
                                    }.onSuccess {
                                        Timber.d("feedback sent")
                                    }
                                }
                            }
                        } else {
                            // Reached when the course failed to load or no added course matches
                            // the id, and nothing is sent.
                            remoteLogger.log(RuntimeException("no added course by id ${courseInfo.id}"))
                        }
                    }

                    // Runs after every Submit, even when the state was not Content or the send was
                    // skipped.
                    mutableEffects.emit(FeedbackEffect.Close)
                }

                is FeedbackAction.SelectItem -> {
                    // Reading and then emitting is safe here because the single collector handles
                    // actions sequentially.
                    mutableState.emit(
                        state.value.withSelectedItem(event.item)
                    )
                }

                is FeedbackAction.SetComment -> {
                    mutableState.emit(
                        state.value.withComment(event.comment)
                    )
                }

                is FeedbackAction.CoursesLoaded -> {
                    // itemsFactory is invoked each time courses arrive, so the items are rebuilt
                    // from a fresh list.
                    mutableState.update { old ->
                        old.withCourses(event.courses, itemsFactory())
                    }
                }

                FeedbackAction.RefreshCourse -> {
                    (state.value as? FeedbackState.Content)?.let { content ->
                        val course = coursesRepository.loadCourse(
                            id = content.courseInfo.id,
                            version = content.courseInfo.version
                        ).getOrNull()
                        // A failed load is ignored silently, and the state is left unchanged
                        // either way.
                        course?.let {
                            analytics.onCourseLoaded(course)
                        }

                    }
                }
            }
        }
    }

}
