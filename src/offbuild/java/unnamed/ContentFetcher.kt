/*
 * Fetches content for a name and hash by calling the repository inside withContext(vq4.c) and
 * returning its Result.
 */
package unnamed

import kotlinx.coroutines.withContext

class ContentFetcher(
    private val api: MyPlanRepository
) {

    suspend fun fetch(
        name: String,
        hash: String
    ): Result<String?> {
        return withContext(vq4.c) {
            api.fetchContent(name, hash)
        }
    }
}
