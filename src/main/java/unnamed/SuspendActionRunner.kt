/*
 * Runs one suspending content action: variant 0 loads, any other value refreshes.
 */
package unnamed

class SuspendActionRunner(val controller: ContentController, val variant: Int) {

    suspend fun run() {
        when (variant) {
            0 -> controller.loadContent()
            else -> controller.refreshContent()
        }
    }
}
