package unnamed

/**
 * Written from its caller (`ResetAction`): a presenter that is reset and then put back in a mode.
 */
interface Presenter2 {
    fun reset()

    fun setMode(mode: ModeKey)
}
