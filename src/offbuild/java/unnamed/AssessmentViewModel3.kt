/*
 * Drives a daily-goal selection screen whose state starts with the current goal's option as both
 * the initial and the selected choice, plus four fixed options for 5, 10, 15 and 20, where only 10
 * is flagged true. Selecting an option replaces only the selected entry. Confirming saves the
 * option in a new coroutine, and closing hands off to the navigator.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AssessmentViewModel3(
    val args: DailyGoalArgs,
    val navigator: GoalNavigator,
    val goalRepository: GoalRepository,
    val eventTracker: EventTracker,
    val settingsStore: SettingsStore,
    val callbacks: GoalScreenCallbacks,
) : BaseViewModel<GoalSelectionState, GoalEvent>(
    GoalSelectionState(
        TextSelectionMapper.optionFor(args.currentGoal),
        TextSelectionMapper.optionFor(args.currentGoal),
        listOf(
            GoalOption(GoalOptionImage5.lazyImage.value as GoalOptionImage, 5, false),
            GoalOption(GoalOptionImage10.lazyImage.value as GoalOptionImage, 10, true),
            GoalOption(GoalOptionImage15.lazyImage.value as GoalOptionImage, 15, false),
            GoalOption(GoalOptionImage20.lazyImage.value as GoalOptionImage, 20, false),
        ),
    ),
) {

    init {
        // Screen-shown tracking runs once per instance, launched so the constructor does not
        // suspend.
        viewModelScope.launch { eventTracker.trackScreenShown() }
    }

    override suspend fun handleEvent(event: GoalEvent) {
        when (event) {
            is GoalOptionSelected -> {
                val option = event.option
                state.update { currentState ->
                    GoalSelectionState(currentState.initialOption, option, currentState.options)
                }
            }
            is GoalConfirmed -> {
                val option = event.option
                // Launched rather than awaited, so handleEvent returns before the save finishes.
                viewModelScope.launch { goalRepository.saveGoal(option) }
            }
            GoalClosed -> navigator.close()
        }
    }
}
