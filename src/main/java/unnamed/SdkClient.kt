package unnamed

/**
 * The app's client of the customer.io SDK that CustomerIoInitializer is given: the initializer has
 * the changes of the shared state observed into it (SharedStateHolder.observeChanges), and it keeps
 * the latest one.
 */
class SdkClient {
    @Volatile
    var latestState: Any? = null
        private set

    fun onStateChanged(state: Any?) {
        latestState = state
    }
}
