package unnamed

/** How an option of a choice quiz shows: untouched, picked wrongly, or the right answer. */
enum class ItemState {
    NORMAL,
    SELECTED,
    CORRECT,
}
