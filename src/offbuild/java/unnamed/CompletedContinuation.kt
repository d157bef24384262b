/*
 * Holds a resumed result with its optional cancel handler, cancellation callback,
 * idempotent-resume value and cancellation cause. @JvmField exposes each of these as a plain Java
 * field.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

data class CompletedContinuation(
    @JvmField
    val result: Any?,
    @JvmField
    val cancelHandler: CancelHandler? = null,
    @JvmField
    val onCancellation: ((cause: Throwable, result: Any?, context: CoroutineContext) -> Unit)? = null,
    @JvmField
    val idempotentResume: Any? = null,
    @JvmField
    val cancelCause: Throwable? = null
)
