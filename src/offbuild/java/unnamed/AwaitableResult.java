/*
 * Result that coroutines await, or that is read directly, with its failure, once complete.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface AwaitableResult extends CoroutineContextHolder {

    Object await(Continuation continuation);

    Object getCompleted();

    Throwable getCompletionExceptionOrNull();
}
