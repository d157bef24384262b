/*
 * A function object that switches the given presenter to the cleared mode.
 */
package unnamed

object ClearSelectionAction : (Presenter2) -> Unit {
    override fun invoke(navigator: Presenter2) {
        navigator.setMode(ModeKey.Cleared)
    }
}
