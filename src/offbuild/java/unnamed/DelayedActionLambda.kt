package unnamed

import kotlinx.coroutines.CoroutineScope

// Scrolls the owner by the distance left to its end, either directly (variant 0) or animated.
internal class DelayedActionLambda(
    private val owner: ScopeOwner,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    private suspend fun runVariant0() {
        // Distance is maxPosition minus position, e.g. max 500 and position 120 scroll by 380.
        owner.maxPosition.intValue().let { time -> computeFloat(owner, time - owner.position.intValue()) }
    }

    private suspend fun runVariant1() {
        owner.maxPosition.intValue().let { time -> runFloatBlock(owner, time - owner.position.intValue(), ScrollAnimationSpec(null, 7)) }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // Any variant other than 0 takes the animated path.
        when (variant) {
            0 -> runVariant0()
            else -> runVariant1()
        }
    }
}
