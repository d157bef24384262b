package unnamed

data class TableColumnsState(
    val question: String,
    val items: List<ColumnItem>,
    /** The answers found so far, in the order found. */
    val answers: List<String>,
    val accepted: List<String>,
    /** The answers still to be found. */
    val finished: List<String>,
    /** true once every answer is found, null before. */
    val done: Boolean?,
)

data class ColumnItem(val title: String, val state: ColumnState)

/** How an option of the table shows: plain, with a hint after a delay, picked wrongly, or found. */
sealed interface ColumnState {
    data class DelayHint(val delay: Long) : ColumnState

    object NoHint : ColumnState

    object Selected : ColumnState

    object Correct : ColumnState
}
