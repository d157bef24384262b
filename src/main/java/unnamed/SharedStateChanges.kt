package unnamed

/**
 * Hands every change of the shared state to [client], in order, until the calling coroutine is
 * cancelled.
 */
suspend fun SharedStateHolder.observeChanges(client: SdkClient) {
    state.collect { client.onStateChanged(it) }
}
