/*
 * Wraps a ChatSession. request checks isActive before casting its argument to String and sending
 * it with RequestDefaults.options. dispatch passes the session key to the session's
 * IHistoryHandler along with null.
 */
package unnamed

import java.io.Serializable

internal class SafeRequester(config: ChatSession) {
    private val config: ChatSession

    // Fails without sending while the session is not active.
    suspend fun request(serializable: Serializable): Result<Any?> {
        if (!config.isActive()) {
            return Result.failure(InactiveSessionException(null))
        } else {
            // Callers must pass a String, because any other Serializable fails this cast with an
            // exception instead of returning a failure Result.
            return perform(serializable as String)
        }
    }

    suspend fun perform(value: String): Result<Any?> {
        return config.send(value, RequestDefaults.options)
    }

    companion object {
        @JvmStatic
        suspend fun dispatch(requester: SafeRequester) {
            val chatSession = requester.config
            (chatSession.handler as IHistoryHandler).handle(chatSession.key as String, null)
        }
    }

    init {
        this.config = config
    }
}
