package unnamed

/** How an option of a choice quiz shows: untouched, picked wrongly, or the right answer. */
enum class SentenceState {
    NORMAL,
    SELECTED,
    CORRECT,
}
