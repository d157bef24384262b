package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class DelayedCallSuspendLambda(
    val function: (ScheduledItem) -> Unit,
    val item: ScheduledItem,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    // Both kinds wait one second and then hand the item to the callback
    override suspend fun invoke(scope: CoroutineScope) {
        // The delay is cancellable. If the coroutine is cancelled during the second, function is
        // never called.
        delay(1.toDuration(DurationUnit.SECONDS))
        function(item)
    }
}
