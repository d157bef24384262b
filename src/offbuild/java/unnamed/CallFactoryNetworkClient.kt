/*
 * Turns OkHttp's callback-based asynchronous calls into a suspending function. Each ClientRequest
 * becomes an OkHttp call that is enqueued through the Firebase Performance OkHttp wrapper, and the
 * caller's block reads the converted response while it is still open. Equality and hashing depend
 * only on the wrapped call factory.
 */
package unnamed

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * [RequestClient] that executes requests through an OkHttp [Call.Factory].
 */
class CallFactoryNetworkClient(
    val callFactory: Call.Factory
) : RequestClient {

    suspend fun <T> Call.Factory.executeCall(
        request: ClientRequest,
        block: suspend (ClientResponse) -> T
    ): T {
        val call = newCall(request.toOkHttpRequest())

        // Cancelling the coroutine cancels the OkHttp call. The response is closed by use once
        // block returns or throws, so block must finish reading the body before it returns.
        return suspendCancellableCoroutine<Response> { continuation ->
            continuation.invokeOnCancellation { call.cancel() }
            FirebasePerfOkHttpClient.enqueue(call, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A network IOException resumes the suspended caller by throwing that
                    // exception.
                    continuation.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    // If the coroutine was cancelled before this resume takes effect, the handler
                    // closes the response so it is not left open.
                    continuation.resume(response) { response.close() }
                }
            })
        }.use { response ->
            block(response.toClientResponse())
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is CallFactoryNetworkClient) return false
        return callFactory == other.callFactory
    }

    override fun hashCode(): Int {
        return callFactory.hashCode()
    }

    override fun toString(): String {
        return "CallFactoryNetworkClient(callFactory=$callFactory)"
    }
}
