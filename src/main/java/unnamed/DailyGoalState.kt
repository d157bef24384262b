package unnamed

/** The daily-goal picker's options (the goal's [code], and whether it is the one chosen). */
data class DailyGoalOption(val code: Int, val isSelected: Boolean = false)

/** The daily-goal picker: its options and whether the chosen goal is being saved. */
data class DailyGoalState(val items: List<DailyGoalOption>, val isLoading: Boolean = false)

sealed interface DailyGoalAction {
    data class SelectAction(val option: DailyGoalOption) : DailyGoalAction

    data object SubmitAction : DailyGoalAction
}

sealed interface DailyGoalEvent {
    /** The goal was saved; the host closes the picker. */
    data object Finished : DailyGoalEvent
}

/** Saves the daily goal the user picked, on the device. */
class GoalSaver(private val dataSource: DailyGoalDataSource) {
    suspend fun save(code: Int) = dataSource.setDailyGoalChosen(code)
}
