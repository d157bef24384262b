/*
 * Waits until an elapsed time reaches a target time, then publishes a time update to the owner's
 * timeline and stores that time as the owner's last time under its lock.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.yield
import kotlin.jvm.internal.Ref

/**
 * Delayed update coroutine action.
 */
class DelayedUpdateAction(
    private val elapsedNanos: Ref.LongRef,
    private val targetNanos: Ref.LongRef,
    private val owner: UpdateOwner,
    private val newValue: Long,
) {

    suspend fun run() {
        val elapsed = elapsedNanos.element
        val target = targetNanos.element
        if (elapsed < target) {
            // nanoseconds to milliseconds
            val updateInterval = (target - elapsed) / 1000000L
            delay(updateInterval)
            // After the wait, the time comes from the clock, not from newValue.
            val currentValue = (owner.clock.invoke() as Number).toLong()
            owner.timeline.updates.offer(TimeUpdateEvent(currentValue, 0))
            synchronized(owner.lock) {
                owner.lastTime = currentValue
            }
        } else {
            yield()
            owner.timeline.updates.offer(TimeUpdateEvent(newValue, 0))
            synchronized(owner.lock) {
                owner.lastTime = newValue
            }
        }
    }
}
