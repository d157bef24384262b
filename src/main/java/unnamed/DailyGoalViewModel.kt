/*
 * Drives the daily-goal picker, where actions either mark one option as selected or submit the
 * choice. Submitting records a click and saves the selected option's code. It then reports that
 * code to each analytics listener and as a user property, clears the loading flag and emits
 * Finished. Every step reads the shared state value, so it sees what the previous updateState
 * left.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

internal class DailyGoalViewModel(
    initialState: DailyGoalState,
    scope: CoroutineScope,
    val analyticsHolder: AnalyticsHolder,
    val goalSaver: GoalSaver,
    val actionHandler: ActionHandler3,
) : AnswerChannel<DailyGoalState, DailyGoalAction, DailyGoalEvent>(initialState, scope) {

    init {
        // The launched block's body stands nowhere: the first commit names only its class
        // (FetchAllCoroutine), which it lacks.
        scope.launch { }
    }

    override suspend fun onAction(action: DailyGoalAction) {
        when (action) {
            is DailyGoalAction.SelectAction -> select(action.option)
            DailyGoalAction.SubmitAction -> submit()
        }
    }

    suspend fun select(option: DailyGoalOption) {
        // Selection is exclusive, so choosing B after A rebuilds every item and leaves only B
        // marked.
        val options = state.value.items.map {
            it.copy(isSelected = (it == option))
        }
        updateState(state.value.copy(items = options))
    }

    suspend fun submit() {
        actionHandler.handle(ActionType.CLICK)
        // With nothing selected, only the click is recorded: nothing is saved and Finished is not
        // sent.
        val selectedOption = state.value.items.find { it.isSelected }
        if (selectedOption == null) {
            return
        }

        updateState(state.value.copy(isLoading = true))

        goalSaver.save(selectedOption.code)

        val analytics = analyticsHolder.analytics
        state.value.items.find { it.isSelected }?.code?.let { code ->
            val properties = mapOf(
                "answer" to code.toString(),
                "place" to "after_lesson_screen"
            )
            val eventParams = MapBuilder.withEntry("category", "learning", properties)
            // A failing tracker must not prevent the others from receiving the event
            for (tracker in analytics.listeners as List<EventSink3>) {
                try {
                    tracker.logEvent("learn_set_daily_goal", eventParams)
                } catch (e: Exception) {
                    Timber.e("Failed to log event to ${tracker.name}")
                }
            }
            analytics.setUserParams(mapOf("daily_goal" to code.toString()))
        }

        // If save or setUserParams throws, loading stays true and Finished is never sent.
        updateState(state.value.copy(isLoading = false))
        events.send(DailyGoalEvent.Finished)
    }
}
