/*
 * Handles a lesson-tab request by its group: a Load on loaded navigation only records the group in
 * state, an unloaded Load refreshes tutor status, ShowError reauthorizes if needed then reloads,
 * and any other group shows loading before refreshing.
 */
package com.cyrirel.words.lessons_tab.presentation.tab

import navigation.NavigationState

internal class EventHandler(
    private val model: LessonsTabViewModel
) {
    suspend operator fun invoke(event: LessonsTabEvent.Request) {
        val isLoaded = model.getCurrentState().navigation().current() is NavigationState.Loaded
        if (event.group == CourseEventGroup.Load && isLoaded) {
            // Only loadEventGroup changes; every other state field is kept by the copy.
            val updated = model.getCurrentState().copy(
                loadEventGroup = event.group,
            )
            model.emitState(updated)
        } else {
            if (event.group == CourseEventGroup.Load) {
                model.refreshTutorStatus()
            } else {
                if (event.group == CourseEventGroup.ShowError) {
                    // Refresh the session only when the user is not authorized, then reload
                    val session = model.userRepository.isAuthorized()
                    if (!session) {
                        model.userRepository.refreshSession()
                    }
                    model.reloadContent()
                } else {
                    // Loading is switched on before the refresh call, so it is already set while
                    // that call runs.
                    model.setLoading(true)
                    model.refreshTutorStatus()
                }
            }
        }
    }

}
