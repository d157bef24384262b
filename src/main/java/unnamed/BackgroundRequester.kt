/*
 * Moves the api's send and fetch calls onto the IO dispatcher; results and exceptions reach the
 * suspending caller unchanged.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BackgroundRequester(
    val api: Api,
) {

    suspend fun sendRequest(
        url: String,
        body: RequestPayload,
    ) = withContext(Dispatchers.IO) {
        api.sendRequest(url, body)
    }

    suspend fun fetchResult() =
        withContext(Dispatchers.IO) {
            api.fetchResult()
        }
}
