package unnamed

/**
 * The second base of the app's view models. It keeps the state, the event channel and the event
 * handling of [BaseViewModel].
 */
abstract class BaseViewModel2<S, A>(initialState: S) : BaseViewModel<S, A>(initialState)
