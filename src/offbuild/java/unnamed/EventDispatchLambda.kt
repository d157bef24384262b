/*
 * Suspending callback whose action is chosen by switchingField. The value 0 starts paywall
 * handling that depends on the type of the view model's args. Any other value refreshes the
 * prefetch store and then prepares the screen router.
 */
package unnamed

class EventDispatchLambda(
    private val viewModel: PaywallViewModel2,
    private val switchingField: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        when (switchingField) {
            0 -> {
                // Prefetched args run a PaywallPrefetchCoroutine through withScope, and direct
                // args go straight to processRequest. Any other args value falls through with no
                // action.
                when (val request = viewModel.paywallArgs) {
                    is PrefetchPaywallArgs -> {
                        withScope(
                            PaywallPrefetchCoroutine(
                                viewModel,
                                request,
                                null
                            )
                        )
                    }
                    is DirectPaywallArgs -> {
                        viewModel.processRequest(request)
                    }
                }
            }
            else -> {
                viewModel.prefetchStore.refresh()
                viewModel.screenRouter.prepare()
            }
        }
    }

}
