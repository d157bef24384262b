/*
 * Drains pending pushes from a shared store once the foreground is reached. For each push it
 * cancels scheduled work by the push's key and passes the push to onItemAction. invoke copies the
 * store under its lock, then walks the copy in the order that mode selects, logging the count at
 * the start and at the end. A failure on one item goes to the HandoffListener and the loop moves
 * on; only cancellation propagates.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.concurrent.withLock

class PushHandoffCoroutine(
    private val handoffState: PushHandoffState,
    private val handoffLog: HandoffListener,
    private val mode: HandoffMode,
    private val onItemAction: (PendingPush) -> Unit,
) {
    suspend operator fun invoke() {
        // invoke does not throw except on cancellation. runCatching holds any other failure, and that result is discarded.
        runCatching {
            val store = handoffState.store
            // Iterating a copy taken under the lock lets other code change the store while the
            // slow cancel calls run.
            val snapshot = store.lock.withLock { store.snapshot() }

            val crumbs = BuiltinSerializers.obtain(LiveNotifications.logConfig)

            (crumbs.sink as LogSink).log(
                LogLevel.INFO,
                "foreground reached, snapshot count=${snapshot.size}",
                "CIO-Push-Handoff",
                null
            )

            if (snapshot.isEmpty()) return@runCatching

            val factory = handoffState.workScheduler.get()
            var removedCount = 0

            for (item in snapshot) {
                try {
                    when (mode) {
                        HandoffMode.CANCEL_THEN_DELIVER -> {
                            with(this) { handoff(factory, item, handoffLog) }
                            // If another path has already removed the key, the push is skipped
                            // without delivery, and it is neither counted nor reported.
                            if (!handoffState.store.removeIfPresent(item.key)) continue
                            onItemAction(item)
                        }

                        HandoffMode.DELIVER_THEN_CANCEL -> {
                            onItemAction(item)
                            // The key is removed unconditionally here, without the presence check
                            // used in the other mode.
                            handoffState.store.remove(item.key)
                            try {
                                with(this) { handoff(factory, item, handoffLog) }
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                // the item was already delivered; a failed cancel still counts as handed off
                            }
                        }
                    }

                    handoffLog.onHandedOff(item)
                    removedCount++
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    handoffLog.onHandoffFailed(item, e)
                }
            }

            (BuiltinSerializers.obtain(LiveNotifications.logConfig).sink as LogSink).log(
                LogLevel.INFO,
                "handoff complete, removed count=$removedCount",
                "CIO-Push-Handoff",
                null
            )
        }.onFailure { if (it is CancellationException) throw it }
    }

    private suspend fun handoff(
        factory: WorkScheduler?,
        item: PendingPush,
        logs: HandoffListener
    ) {
        // With no scheduler, nothing is cancelled and the call returns normally, so the push still
        // counts as handed off.
        factory ?: return
        // Suspends on the cancel operation's result before logging, so the log line follows the
        // awaited cancel.
        awaitFuture(
            factory.cancelByKey(item.key)
                .result()
        )

        val c = BuiltinSerializers.obtain(LiveNotifications.logConfig)
        (c.sink as LogSink).log(
            LogLevel.INFO,
            "cancelled WM key=${item.key}",
            "CIO-Push-Handoff",
            null
        )
    }
}
