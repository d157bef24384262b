package unnamed

/**
 * Written from its callers (`ResetAction`, `ResetStateAction`, `ClearSelectionAction`): a presenter
 * that is reset and then put back in a mode, or cleared and then sent an event.
 */
interface Presenter2 {
    fun reset()

    fun setMode(mode: ModeKey)

    /** Clears the presenter's state (`ResetStateAction` calls it before it sends its event). */
    fun clear()

    /** Hands the presenter an event (`ResetStateAction` sends `ResetEvent`). */
    fun send(event: Any)
}
