package unnamed

/**
 * A view state that ValueOrError holds when there is no error.
 */
interface ViewState2
