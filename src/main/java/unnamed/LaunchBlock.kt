package unnamed

import kotlinx.coroutines.CoroutineScope

/** The streak widget's receiver's work on an update broadcast (kind 6): the pinner's refresh check. */
class LaunchBlock(
    val kind: Int,
    val completion: Any?,
    val pinner: StreakWidgetPinner,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pinner.pinWidgetIfNeeded()
    }
}
