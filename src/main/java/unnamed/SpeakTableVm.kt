package unnamed

/**
 * Gap written from SpeakTableState.kt (the speak table, which prints itself under this name): the types of its
 * columns and its rows. The state reads no member of them.
 */
object SpeakTableVm {
    /** One column of the table (its columns). */
    interface Column

    /** One row's cell of the table (its rows). */
    interface Cell
}
