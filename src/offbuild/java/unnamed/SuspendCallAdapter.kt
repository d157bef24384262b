/*
 * Suspend lambda that calls execute on the wrapped ChainBase.
 */
package unnamed

class SuspendCallAdapter(private val receiver: ChainBase) : suspend () -> Unit {

    override suspend operator fun invoke() {
        receiver.execute()
    }
}
