package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApiRepository(private val api: VideoFeedApi) {
    /**
     * Each call runs on the IO dispatcher, and anything the API throws is returned as a failed
     * Result.
     */
    suspend fun fetchRange(shardIndex: Int, version: Int, gen: String, obfusc: Boolean): Result<List<String>> =
        withContext(Dispatchers.IO) {
            runCatching { api.fetchFeed(shardIndex, version, gen, obfusc) }
        }

    suspend fun fetchText(name: String, testOut: Boolean): Result<String> = withContext(Dispatchers.IO) {
        runCatching { api.fetchText(name, testOut) }
    }

    suspend fun fetchById(shardIndex: Int, name: String): Result<UserProfile> = withContext(Dispatchers.IO) {
        runCatching { api.fetchById(shardIndex, name) }
    }

    suspend fun fetchFlag(name: String, testOut: Boolean): Result<Boolean> = withContext(Dispatchers.IO) {
        runCatching { api.fetchFlag(name, testOut) }
    }
}
