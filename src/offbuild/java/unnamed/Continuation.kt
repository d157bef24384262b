/*
 * Callback that carries a coroutine context and receives a computation's result as either a
 * success or a failure.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public interface Continuation<T> {
    val context: CoroutineContext

    fun resumeWith(result: Result<T>)
}
