package unnamed

/**
 * State that handles a [ProviderAction] while suspended. Written from its one caller,
 * ProviderContinuation, which keeps the action and resumes [handleAction].
 */
interface ProviderState {
    suspend fun handleAction(action: ProviderAction?): Any?
}
