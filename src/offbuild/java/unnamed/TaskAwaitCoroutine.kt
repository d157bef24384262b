/*
 * Two suspend helpers wrap a TaskClient lookup by key in a Result. Any throwable becomes a failure
 * except CancellationException, which is rethrown so coroutine cancellation still propagates.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.tasks.await

/**
 * Awaits the task for [key]; failures other than cancellation end up in the result.
 */
public suspend fun TaskClient.awaitTaskValue(key: String): Result<TaskValue> {
    return try {
        val task = taskSource().fetch(key)
        Result.success(task.await())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}

public suspend fun TaskClient.awaitTaskBoolean(key: String): Result<Boolean> {
    return try {
        val response = request(ConfigRequest(key, null))
        // getOrThrow turns a failed response into an exception, which the catch below wraps back
        // into a failure.
        Result.success(response.getOrThrow())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
