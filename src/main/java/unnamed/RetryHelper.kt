/*
 * Runs a suspending block repeatedly, passing the zero-based attempt number, until it returns a
 * non-null value or the policy refuses another attempt. Cancellation is rethrown at once, while
 * other failures are kept so the last one can be thrown.
 */
package unnamed

import kotlinx.coroutines.CancellationException

object RetryHelper {
  suspend fun <T> retry(policy: RetryPolicy, block: suspend (attempt: Int) -> T): T {
    var attempt = 0
    while (true) {
      val result = try {
        Result.success(block(attempt))
      } catch (e: CancellationException) {
        throw e
      } catch (e: Throwable) {
        Result.failure<T>(e)
      }
      // A non-null value ends the retries
      val value = result.getOrNull()
      if (value != null) {
        return value
      }
      ++attempt
      if (!policy.shouldRetry(attempt)) {
        // A null result with no exception surfaces as IllegalStateException.
        throw result.exceptionOrNull() ?: IllegalStateException("Retry failed without an exception.")
      }
    }
  }

  suspend fun <T> retryDefault(block: suspend (attempt: Int) -> T): T {
    return retry(RetryPolicy(3, 1000L), block)
  }
}
