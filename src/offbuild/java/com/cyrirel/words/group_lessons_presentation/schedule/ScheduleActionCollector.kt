/*
 * Reacts to each screen event by rewriting the view model's UI state, sending analytics, emitting
 * one-shot effects or calling view model actions. Most branches read viewModel.currentUiState and
 * write a modified copy back through setUiState, so each write in a branch builds on the one
 * before it. The sign-in branch resumes a pendingEvent that LessonClicked or MyCoursesLoadedState
 * stored when they emitted CloseRequested for a user without lessons. Lesson scheduling is
 * launched in the supplied scope, so emit returns without waiting for it.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import com.cyrirel.words.authorization_presentation.email_auth.EmailAuthResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ScheduleActionCollector(
    private val viewModel: ScheduleViewModel,
    private val scope: CoroutineScope,
) : FlowCollector<EbookReaderEvent> {

    override suspend fun emit(value: EbookReaderEvent) {
        when (value) {
            is EbookReaderEvent.PricingEvent -> {
                // The pricing id is tracked first, then passed to lessonFilters.toggle, and the
                // returned filters replace the old ones in the state.
                viewModel.analytics.trackPricing(value.id)
                viewModel.setUiState(
                    viewModel.currentUiState.copy(
                        lessonFilters = viewModel.currentUiState.lessonFilters.toggle(value.id)
                    )
                )
            }

            is EbookReaderEvent.LoginWithEmail -> {
                // Snapshot taken before any state change below, so pendingEvent is read as it was
                // when the event arrived, even though this branch clears it at the end.
                val currentState = viewModel.uiState.value
                // True only for a Failure result; this flag is what the use case receives.
                val loading = value.result is EmailAuthResult.Failure

                when (value.result) {
                    // A null result changes nothing: no spinner, no error and pendingEvent stays
                    // set.
                    null -> Unit
                    is EmailAuthResult.Cancelled -> {
                        // A cancelled sign-in only raises userDetailsError; pendingEvent is kept
                        // for a later attempt.
                        viewModel.setUiState(
                            viewModel.currentUiState.copy(
                                userDetailsError = true
                            )
                        )
                    }

                    else -> {
                        // Every other result, Failure included, goes through the use case with
                        // isLoading shown.
                        viewModel.setUiState(
                            viewModel.currentUiState.copy(
                                isLoading = true
                            )
                        )

                        // The use case returns a Result, and its success and failure are checked
                        // in two separate steps below.
                        val result = viewModel.loggedInWithEmailUseCase(loading)
                        if (result.isSuccess) {
                            // Screen state is reloaded before isLoading is cleared and before the
                            // postponed action runs.
                            viewModel.loadScreenState()
                            viewModel.setUiState(
                                viewModel.currentUiState.copy(
                                    isLoading = false
                                )
                            )
                            // Resume the action that was postponed until the user signed in
                            if (currentState.pendingEvent is CourseEventGroup.ShowError) {
                                // ShowError carries the lesson that LessonClicked stored, which
                                // now goes to updateLessonState.
                                viewModel.updateLessonState(currentState.pendingEvent.error)
                            } else if (currentState.pendingEvent == CourseEventGroup.CourseEventRequest) {
                                // CourseEventRequest was stored by MyCoursesLoadedState, so the
                                // book action it postponed now runs.
                                viewModel.onBookClicked()
                            }
                        }

                        // On failure the spinner is cleared and userDetailsError is raised,
                        // leaving the postponed action unresumed.
                        if (result.exceptionOrNull() != null) {
                            viewModel.setUiState(
                                viewModel.currentUiState.copy(
                                    isLoading = false,
                                    userDetailsError = true
                                )
                            )
                        }

                        // Runs after both success and failure, so a postponed action is resumed at
                        // most once.
                        viewModel.setUiState(
                            viewModel.currentUiState.copy(
                                pendingEvent = null
                            )
                        )
                    }
                }
            }

            // Clearing filters sets showFilters to true, while ToggleFilterOff sets it back to
            // false.
            EbookReaderEvent.ClearFilters -> {
                viewModel.analytics.clearFilters()
                viewModel.setUiState(
                    viewModel.currentUiState.copy(
                        showFilters = true
                    )
                )
            }

            EbookReaderEvent.ToggleFilterOff -> {
                viewModel.setUiState(
                    viewModel.currentUiState.copy(
                        showFilters = false
                    )
                )
            }

            EbookReaderEvent.DialogEvent -> {
                // Opening the dialog is tracked; dismissing it is not.
                viewModel.analytics.openDialog()
                viewModel.setUiState(
                    viewModel.currentUiState.copy(isDialogVisible = true)
                )
            }

            EbookReaderEvent.DialogDismissed -> {
                viewModel.setUiState(
                    viewModel.currentUiState.copy(isDialogVisible = false)
                )
            }

            EbookReaderEvent.DialogActionClicked -> {
                // isSubscribed is read before onDialogActionClicked runs, so analytics gets the
                // value from before the action.
                viewModel.analytics.trackDialogAction(viewModel.currentUiState.isSubscribed)
                viewModel.onDialogActionClicked()
                viewModel.setUiState(
                    viewModel.currentUiState.copy(isDialogVisible = false)
                )
            }

            EbookReaderEvent.CloseDialog -> {
                // withDialog builds the next state from the given CourseEvent; ClearDialog is used
                // here.
                viewModel.setUiState(viewModel.currentUiState.withDialog(CourseEvent.ClearDialog))
            }

            EbookReaderEvent.ConfirmSchedule -> {
                // The selected group id and the dialog's lesson item are both needed for
                // analytics.
                val groupId = viewModel.currentUiState.selectedGroup.id
                // error throws IllegalStateException, so confirming without a lesson in the dialog
                // ends this emit before any analytics or state change.
                val item = viewModel.currentUiState.dialog.lessonItem
                    ?: error("No item")

                viewModel.analytics.trackSchedule(
                    groupId,
                    item,
                    viewModel.currentUiState.isSubscribed
                )
                viewModel.setUiState(viewModel.currentUiState.withDialog(CourseEvent.ShowDialog))

                // The item is re-read from the state returned by withDialog(ShowDialog); if none
                // is left there, a loading dialog is shown instead of scheduling.
                val current = viewModel.currentUiState.dialog.lessonItem
                if (current != null) {
                    // scheduleLesson runs in the supplied scope, so this emit returns without
                    // waiting for it.
                    scope.launch {
                        viewModel.scheduleLesson(current)
                    }
                } else {
                    viewModel.setUiState(viewModel.currentUiState.withDialog(CourseEvent.ShowLoadingDialog))
                }

            }

            EbookReaderEvent.HideLoading -> viewModel.setUiState(viewModel.currentUiState.withDialog(CourseEvent.HideLoadingDialog))

            // Reset and Refresh both call loadScreenState; they differ only in setting isReloading
            // or isRefreshing first.
            EbookReaderEvent.Reset -> {
                viewModel.setUiState(
                    viewModel.currentUiState.copy(
                        isReloading = true
                    )
                )
                viewModel.loadScreenState()
            }

            EbookReaderEvent.Refresh -> {
                viewModel.setUiState(
                    viewModel.currentUiState.copy(isRefreshing = true)
                )
                viewModel.loadScreenState()
            }

            EbookReaderEvent.ResetSchedule -> {
                viewModel.setUiState(
                    viewModel.currentUiState.copy(isHintVisible = false)
                )
            }

            is EbookReaderEvent.LessonEventReceived -> {
                // The wrapped event goes to handleEvent unchanged.
                viewModel.handleEvent(value.event)
            }

            is EbookReaderEvent.LessonClicked -> {
                val lesson = value.lesson.item
                // An unavailable lesson is tracked with the selected group and subscription
                // status, then stored as the dialog value; the else branch below handles it again.
                if (!lesson.isAvailable) {
                    viewModel.analytics.trackLessonClick(
                        lesson,
                        viewModel.currentUiState.selectedGroup.id,
                        viewModel.currentUiState.isSubscribed
                    )
                    viewModel.setUiState(
                        viewModel.currentUiState.withDialog(CourseEvent.SetDialogValue(lesson))
                    )
                }

                if (lesson.isAvailable) {
                    // An available lesson without liveUrl only raises userDetailsError.
                    if (lesson.liveUrl != null) {
                        viewModel.analytics.trackLesson(lesson)

                        // The join is sent to the repository before the LessonRequested effect
                        // carries liveUrl to the UI.
                        viewModel.groupLessonsRepository.joinLesson(value.lesson.id)

                        viewModel.mutableEffects.emit(
                            CourseEvent.LessonRequested(lesson.liveUrl)

                        )

                    } else {
                        viewModel.setUiState(
                            viewModel.currentUiState.copy(
                                userDetailsError = true
                            )
                        )
                    }
                } else {
                    // Without lessons, the lesson is parked as a pending ShowError and
                    // CloseRequested is emitted, to be resumed by the sign-in branch; with lessons
                    // it goes straight to updateLessonState.
                    val currentState =
                        viewModel.uiState.value
                    if (!currentState.hasLessons) {
                        viewModel.setUiState(
                            viewModel.currentUiState.copy(
                                pendingEvent = CourseEventGroup.ShowError(lesson)
                            )
                        )
                        viewModel.mutableEffects.emit(
                            CourseEvent.CloseRequested
                        )
                    } else {
                        viewModel.updateLessonState(lesson)
                    }

                }
            }

            is EbookReaderEvent.ErrorReceived -> {
                // The ErrorReceived payload is not read; only ErrorRequested is emitted.
                viewModel.mutableEffects.emit(
                    CourseEvent.ErrorRequested
                )
            }

            EbookReaderEvent.ClearLoading -> viewModel.setUiState(
                viewModel.currentUiState.copy(
                    isLoading = false
                )
            )

            EbookReaderEvent.NoticeClosed -> viewModel.setUiState(
                viewModel.currentUiState.copy(
                    isNoticeVisible = false
                )
            )

            // ClearMessage and ShowDetails set userDetailsError to false and to true.
            EbookReaderEvent.ClearMessage -> viewModel.setUiState(
                viewModel.currentUiState.copy(userDetailsError = false)
            )

            EbookReaderEvent.ShowDetails -> viewModel.setUiState(
                viewModel.currentUiState.copy(userDetailsError = true)
            )


            // Each toggle flips only its own flag: isExpanded here, isCollapsed in
            // ToggleCollapsed.
            EbookReaderEvent.ToggleExpanded -> {
                val filter =
                    viewModel.currentUiState.lessonFilters
                val newFilters =
                    filter.copy(isExpanded = !filter.isExpanded)
                viewModel.setUiState(
                    viewModel.currentUiState.copy(lessonFilters = newFilters)
                )
            }

            EbookReaderEvent.ToggleCollapsed -> {
                val filter =
                    viewModel.currentUiState.lessonFilters
                val newFilters =
                    filter.copy(isCollapsed = !filter.isCollapsed)
                viewModel.setUiState(
                    viewModel.currentUiState.copy(lessonFilters = newFilters)
                )
            }

            EbookReaderEvent.FiltersReset -> {
                // Tracking happens before lessonFilters.reset() replaces the filters.
                viewModel.analytics.trackFiltersReset()
                viewModel.setUiState(
                    viewModel.currentUiState.copy(lessonFilters = viewModel.currentUiState.lessonFilters.reset())
                )
            }

            EbookReaderEvent.FilterSheetClosed -> {
                // Only isSheetVisible is cleared; the other filter fields are kept.
                viewModel.setUiState(
                    viewModel.currentUiState.copy(
                        lessonFilters = viewModel.currentUiState.lessonFilters.copy(isSheetVisible = false)
                    )
                )
            }

            // Mirrors LessonClicked: without lessons the request is parked as CourseEventRequest
            // and CloseRequested is emitted, and after sign-in the same onBookClicked call runs.
            EbookReaderEvent.MyCoursesLoadedState -> {
                val currentState = viewModel.uiState.value
                if (!currentState.hasLessons) {
                    viewModel.setUiState(
                        viewModel.currentUiState.copy(pendingEvent = CourseEventGroup.CourseEventRequest)
                    )
                    viewModel.mutableEffects.emit(
                        CourseEvent.CloseRequested
                    )
                } else {
                    viewModel.onBookClicked()
                }
            }

            EbookReaderEvent.BackClicked -> {
                // BackClicked and ReloadRequested only emit effects and leave the state unchanged.
                viewModel.mutableEffects.emit(
                    CourseEvent.BackRequested
                )
            }

            EbookReaderEvent.ReloadRequested -> {
                viewModel.mutableEffects.emit(
                    CourseEvent.ReloadEvent
                )
            }

            // ReviewsRequested and ReviewOpened both emit the same ReviewRequested effect.
            EbookReaderEvent.ReviewsRequested -> {
                viewModel.mutableEffects.emit(
                    CourseEvent.ReviewRequested
                )
            }

            EbookReaderEvent.ReviewOpened -> {
                viewModel.mutableEffects.emit(
                    CourseEvent.ReviewRequested
                )
            }

            // Noop leaves state, analytics and effects unchanged.
            EbookReaderEvent.Noop -> Unit
        }

    }

}
