package unnamed

/**
 * A [BindingViewHolder] that notifies us when a certain value changes.
 */
class ObservableState : BindingViewHolder(), StateSetter {

    /**
     * Starts as null, so the first setState call always fires onStateChanged.
     */
    private var state: StateValue? = null

    /**
     * Repeated equal values are dropped, so the callback runs only on an actual change.
     */
    override fun setState(newState: StateValue) {
        if (state != newState) {
            state = newState
            onStateChanged(newState)
        }
    }

    /**
     * Must be assigned before the first setState, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onStateChanged: (StateValue) -> Unit
}
