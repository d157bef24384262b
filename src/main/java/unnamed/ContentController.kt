package unnamed

/**
 * Loads a screen's content and refreshes it (SuspendActionRunner picks one by its variant).
 */
interface ContentController {
    suspend fun loadContent()
    suspend fun refreshContent()
}
