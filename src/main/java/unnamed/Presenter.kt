package unnamed

/**
 * The presenter that PresenterFactory makes anew on each call.
 */
open class Presenter
