package unnamed

/** What the table-columns screen posts to its [TableColumnsViewModel]. */
sealed interface ColumnIntent {
    /** The screen's clock ticked. */
    object Tick : ColumnIntent
}

data class ColumnClicked(val index: Int) : ColumnIntent

data class ColumnRetry(val index: Int) : ColumnIntent

/** An exercise's [mistakes], reported to the lesson flow through the app's event channel. */
data class ExerciseEvent(val exerciseId: String, val mistakes: Int)
