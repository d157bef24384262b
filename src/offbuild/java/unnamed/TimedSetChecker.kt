/*
 * Runs an availability check over a set of items, with the all flag passed through and an optional
 * time limit.
 */
package unnamed

import android.content.Context

class TimedSetChecker(val context: Context) {

    suspend fun isAvailableWithin(items: Set<String>, all: Boolean, timeoutMS: Long?): kotlin.Boolean {
        val localCheck = AvailabilityCheck(items, this, all, null)
        val timeout = timeoutMS
        // With no timeout the check runs to the end; when the timeout expires, the null outcome is
        // returned as false.
        if (timeout == null) {
            return localCheck.invoke() as Boolean
        }
        val longValue = timeout
        val timedBlock = FetchAllCoroutine(16, null, localCheck)
        val outcome = TimeoutUtils.withTimeoutOrNull(longValue, timedBlock)
        return (outcome as Boolean?) ?: false
    }
}
