/*
 * Function object that clears a presenter and then sends it ResetEvent.
 */
package unnamed

object ResetStateAction : (Presenter2) -> Unit {

    override fun invoke(presenter: Presenter2) {
        presenter.clear()
        presenter.send(ResetEvent)
    }
}
