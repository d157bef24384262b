/*
 * Maps one LessonsTabEvent to a single model call and returns whatever that call returns, so
 * callers get a per-event result.
 */
package com.cyrirel.words.lessons_tab.presentation.tab

internal class UiActionHandlerLambda(
    private val event: LessonsTabEvent,
    private val model: LessonsTabViewModel
) {
    suspend operator fun invoke(): Any? {

        return when (event) {
            is LessonsTabEvent.LoadGroupLessons -> {
                model.loadGroupLessonsFor(event.group)
            }

            is LessonsTabEvent.Start -> {
                model.analytics.onStart()
                // Analytics is recorded before the Initial action is sent, and the branch then
                // yields Unit explicitly.
                model.actions.y(LessonsTabAction.Initial)
                Unit
            }

            is LessonsTabEvent.StopLoading -> {
                model.setLoadingFor(false)
            }

            is LessonsTabEvent.StartLoading -> {
                model.setLoadingFor(true)
            }

            is LessonsTabEvent.LaunchRequest -> {
                model.launchRequestFor(event)
            }

            is LessonsTabEvent.Ignored -> {
            }

        }

    }
}
