/*
 * Wraps a finite flow factory so each created flow is a DelayedFlow around the delegate's flow for
 * the same key, using the fixed delay.
 */
package unnamed

class DelayedFlowWrapper(
    delegate: FiniteFlowFactory,
    private val delay: Long
) : FlowFactory {
    private val delegate: FlowFactory = delegate

    override fun create(key: FlowKey): FlowSource = DelayedFlow(
        innerFlow = delegate.create(key),
        delay = delay
    )

    override fun equals(other: Any?): Boolean {
        if (other !is DelayedFlowWrapper) {
            return false
        }
        return other.delay == delay && other.delegate == delegate
    }

    override fun hashCode(): Int {
        return delegate.hashCode() * 31 + delay.hashCode()
    }
}
