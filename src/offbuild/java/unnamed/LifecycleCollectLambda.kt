package unnamed

/**
 * The scope argument is never read. Only variant decides which action runs.
 */
class LifecycleCollectLambda(
    private val owner: LifecycleCollector,
    private val variant: Int,
) : suspend (oz3) -> Unit {

    // Variant 0 runs the owner's collection, any other variant moves its state to STARTED.
    override suspend fun invoke(scope: oz3) {
        when (variant) {
            0 -> owner.collect()
            else -> owner.state.k(null, brf.STARTED)
        }
    }
}
