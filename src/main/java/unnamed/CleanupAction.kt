package unnamed

/**
 * Cleanup that DetachCleanupListener runs when its view detaches.
 */
fun interface CleanupAction {
    fun dispose()
}
