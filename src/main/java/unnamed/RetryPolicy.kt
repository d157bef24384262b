package unnamed

import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

/** At most [attempts] tries of a call, [delayMillis] apart. */
data class RetryPolicy(val attempts: Int, val delayMillis: Long) {
    /** Whether a call that has failed [attempt] times gets another try (RetryHelper counts from 0); it waits [delayMillis] before that try. */
    suspend fun shouldRetry(attempt: Int): Boolean = (attempt < attempts).also { if (it) delay(delayMillis) }
}

/** Runs [block] until it succeeds or the policy's tries are used; the last failure is thrown. */
suspend fun <T> withRetry(policy: RetryPolicy, block: suspend () -> T): T {
    var attempt = 1
    while (true) {
        try {
            return block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (attempt >= policy.attempts) throw e
        }
        attempt++
        delay(policy.delayMillis)
    }
}
