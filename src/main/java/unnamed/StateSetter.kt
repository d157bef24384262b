package unnamed

/** Gap written from its caller (ObservableState): takes a new state. */
interface StateSetter {
    fun setState(newState: StateValue)
}
