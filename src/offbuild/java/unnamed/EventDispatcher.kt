/*
 * A static holder for a list returned by getTransformedEvents and for a helper that wraps a
 * request in a RequestRunnable with the value 3 and submits it through execute.
 */
package unnamed

abstract class EventDispatcher {

    companion object {
        private var callback: EventCallback? = null
        /**
         * Starts empty, so getTransformedEvents returns a list instead of throwing.
         */
        private var transformedEvents: List<*> = emptyList<Any>()
        private var retryCount: Int = 0
        /**
         * Two fixed sets of status codes: one holds 200 and 202, the other holds 503, 504 and 429.
         */
        private val successCodes: HashSet<Int> = hashSetOf(200, 202)
        private val retryCodes: HashSet<Int> = hashSetOf(503, 504, 429)

        @JvmStatic
        fun getTransformedEvents(): List<*> = transformedEvents

        @JvmStatic
        fun executeOnBackground(
            request: com.facebook.k0
        ) {
            val task = RequestRunnable(request, 3)
            try {
                com.facebook.a0.c().execute(task)
            } catch (e: Exception) {
                // Scheduling failures are ignored.
            }
        }
    }
}
