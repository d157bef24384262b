/*
 * Lets callers suspend on calls to a UserApiClient. Each method forwards to one client property or
 * function and returns the Result it yields, with arguments passed through as given.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs each client request on the IO dispatcher.
class PlayerRequests(private val scope: UserApiClient) {
        /**
         * Reading the connection property happens on the IO pool, so a blocking read never stalls
         * the caller's thread.
         */
        suspend fun requestStatus(): Result<Any?> = withContext(Dispatchers.IO) { scope.connection }

           suspend fun requestMetadata(): Result<Any?> = withContext(Dispatchers.IO) { scope.metadata }

           suspend fun requestThumbnails(): Result<Any?> = withContext(Dispatchers.IO) { scope.thumbnails }

           suspend fun requestVideoById(id: String): Result<Any?> = withContext(Dispatchers.IO) { scope.rxResponse(id) }

           suspend fun requestPlaylist(playlist: Playlist): Result<Any?> = withContext(Dispatchers.IO) { scope.rxController(playlist) }

           /**
            * The params map goes straight to logoutController, without being copied or checked.
            */
           suspend fun requestWithParams(params: Map<String, String>): Result<Any?> = withContext(Dispatchers.IO) { scope.logoutController(params) }

           suspend fun requestCaptions(track: CaptionTrack): Result<Any?> = withContext(Dispatchers.IO) { scope.closeConnection(track) }

           /**
            * query and type are passed to getCurrentTimeSeconds in that same order.
            */
           suspend fun requestSearch(query: String, type: String): Result<Any?> = withContext(Dispatchers.IO) { scope.getCurrentTimeSeconds(query, type) }
}
