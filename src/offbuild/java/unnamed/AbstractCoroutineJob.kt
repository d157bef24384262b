/*
 * Implements a coroutine that is its own Job, its own Continuation and the scope its block runs
 * in. Construction links it under the Job found in the parent context, and its context is the
 * parent context plus this instance. startCoroutineWith starts the block in the chosen mode, and
 * the block's outcome comes back through resumeWith into makeCompletingOnce. onCompletionInternal
 * then splits a final state into onCancelled or onCompleted.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

// Базовая корутина: одновременно Job, Continuation и CoroutineScope
abstract class AbstractCoroutineJob<T>(
    parentContext: CoroutineContext,
    active: Boolean,
) : JobSupport(active), Continuation<T>, CoroutineScope {

    /**
     * This init block runs before the context property below is assigned, because Kotlin runs
     * initializers in declaration order.
     */
    init {
        // делаем этот Job дочерним для Job из parentContext
        initParentJob(parentContext[Job])
    }

    /**
     * Adding this last makes it replace any Job already in parentContext, since a context keeps
     * one element per key and the right-hand side wins.
     */
    final override val context: CoroutineContext = parentContext + this

    final override val coroutineContext: CoroutineContext
        get() = context

    final override fun handleOnCompletionException(exception: CompletionHandlerException) {
        handleCoroutineException(exception, context)
    }

    @Suppress("UNCHECKED_CAST")
    final override fun onCompletionInternal(state: Any?) {
        // For example, a block that throws X ends as CompletedExceptionally(X, false) through
        // resumeWith, so onCancelled(X, false) runs and onCompleted is skipped.
        if (state is CompletedExceptionally) {
            onCancelled(state.cause, state.handled)
            return
        }
        // The cast is unchecked: any state that is not exceptional is taken as the block's value.
        onCompleted(state as T)
    }

    // Переопределяемые хуки для завершения
    open fun onCancelled(cause: Throwable, handled: Boolean) {}

    open fun onCompleted(value: T) {}

    // Точка входа: запуск блока в этой корутине согласно режиму start
    fun startCoroutineWith(
        start: CoroutineStart,
        receiver: AbstractCoroutineJob<T>,
        block: suspend AbstractCoroutineJob<T>.() -> T,
    ) {
        when (start) {
            CoroutineStart.DEFAULT -> block.startCoroutineCancellable(receiver, this)
            // LAZY starts nothing here, so the block does not run from this call.
            CoroutineStart.LAZY -> Unit
            // ATOMIC builds the coroutine without starting it, wraps it with the context's
            // interceptor and resumes it with Unit.
            CoroutineStart.ATOMIC -> block.createCoroutineUnintercepted(receiver, this).intercepted().resume(Unit)
            CoroutineStart.UNDISPATCHED -> {
                val value = try {
                    // The thread context is swapped in for the direct run and restored in finally,
                    // even when the block throws.
                    val oldValue = updateThreadContext(context, null)
                    try {
                        block.startCoroutineUninterceptedOrReturn(receiver, this)
                    } finally {
                        restoreThreadContext(context, oldValue)
                    }
                } catch (e: Throwable) {
                    // A DispatchException is unwrapped so the job fails with its original cause.
                    val cause = if (e is DispatchException) e.originalCause else e
                    resumeWith(Result.failure(cause))
                    return
                }
                // If the block suspended, its result arrives later through resumeWith; only an
                // immediate return completes the job here.
                if (value !== COROUTINE_SUSPENDED) {
                    @Suppress("UNCHECKED_CAST")
                    resumeWith(Result.success(value as T))
                }
            }
        }
    }

    final override fun cancellationExceptionMessage(): String = javaClass.simpleName + " was cancelled"

    final override fun resumeWith(result: Result<T>) {
        val exception = result.exceptionOrNull()
        val outcome = makeCompletingOnce(
            if (exception != null) CompletedExceptionally(exception, false) else result.getOrNull(),
        )
        // While children are still running, completion is left pending and afterCompletion is not
        // called from here.
        if (outcome === COMPLETING_WAITING_CHILDREN) return
        afterCompletion(outcome)
    }
}
