/*
 * Keeps at most one waiting call: each new call stores its continuation in the shared
 * AtomicReference, cancels the previous one and submits its block to the scope.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class LatestJobRunner(
    private val currentJob: AtomicReference<CancellableContinuation<*>?>,
    private val scope: ScopeRef,
) : CoroutineElement {
    /**
     * The continuation is never resumed here, so this call ends only through cancellation.
     */
    suspend fun replaceAndRun(block: suspend CoroutineScope4.() -> Unit): Nothing {
        suspendCancellableCoroutine<Nothing> { continuation ->
            continuation.invokeOnCancellation(ScopeBinding(scope, 5))

            // the previously waiting call is cancelled in favour of this one
            currentJob.getAndSet(continuation)?.cancel()

            (scope as MutableScopeRef).submit(block)
        }
    }
}
