/*
 * Unwraps an awaited completion value: returns it as is unless it is CompletedExceptionally, in
 * which case its cause is thrown.
 */
package unnamed

object AwaitInternalProcessor : (Any?, Any?, Any?) -> Any? {

    override fun invoke(state: Any?, _cb: Any?, continuation: Any?): Any? {
        state as JobSupport

        val _result = continuation
        if (_result !is CompletedExceptionally) {
            return _result
        }
        throw _result.cause
    }
}
