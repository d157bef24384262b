/*
 * Function object whose behaviour depends on kind: 0 expects a ReadyState and dispatches
 * CloseSignal, and any other kind casts its argument to ActionPayload and dispatches its event.
 */
package unnamed

class EventDispatchFunction(
    val handler: ActionHandler2,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val state = p1 as ReadyState
            if (state == ReadyState) {
                handler.dispatch(CloseSignal, null)
                Unit
            } else {
                ErrorReporter2.noWhenBranchMatched()
                null
            }
        }
        else -> {
            val parsed = p1 as ActionPayload
            handler.dispatch(parsed.event, null)
            Unit
        }
    }
}
