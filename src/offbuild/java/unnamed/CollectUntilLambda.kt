/*
 * Reads the owner's density from its AnalyticsState and passes a CollectLambda into collectUntil,
 * along with the configured delay, attempt limit and a fixed 100.
 */
package unnamed

internal class CollectUntilLambda(
    private val owner: i59,
    private val delayMillis: Int,
    private val maxAttempts: Int,
) : suspend (FlowCollector3) -> Unit {

    override suspend fun invoke(flowValue: FlowCollector3) {
        val collector = CollectLambda(flowValue, owner, 0)
        val density = (owner.f.value as AnalyticsState).density
        collectUntil(collector, delayMillis, maxAttempts, 100, density)
    }
}
