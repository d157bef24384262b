/*
 * Runs the actions in list order, each as its own runStep in the same scope.
 */
package unnamed

suspend fun runAll(scope: ChainScope, actions: List<suspend () -> Unit>) {
    for (action in actions) {
        runStep(scope) { action() }
    }
}
