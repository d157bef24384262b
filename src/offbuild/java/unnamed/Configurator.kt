/*
 * Stateless function that prepares a presenter, then sets standard option and mode, in that order.
 */
package unnamed

internal object Configurator : (Presenter2) -> Unit {
    override fun invoke(presenter: Presenter2) {
        presenter.prepare()
        presenter.setOption(PresenterOption.Standard)
        presenter.setMode(PresenterMode.Standard)
    }
}
