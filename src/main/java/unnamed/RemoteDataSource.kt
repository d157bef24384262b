package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RemoteDataSource(private val client: SafeApiCaller2) {
    /**
     * Each call moves to the IO dispatcher; the client's result, success or failure, is returned
     * unchanged.
     */
    suspend fun fetchAll(): Result<Any?> = withContext(Dispatchers.IO) {
        client.loadSafely()
    }

    suspend fun fetchById(id: String): Result<Any?> = withContext(Dispatchers.IO) {
        client.fetchSafely(id)
    }

    suspend fun fetchByNameAndType(name: String, type: String): Result<Any?> = withContext(Dispatchers.IO) {
        client.submitSafely(name, type)
    }

    suspend fun fetchByName(name: String): Result<Any?> = withContext(Dispatchers.IO) {
        client.searchSafely(name)
    }

    /**
     * Starts the speaking assessment of the course's target language: the room to join and its
     * token, as the start endpoint gives them. A failed start throws.
     */
    suspend fun connect(course: UserCourse): PlacementTestStartResponse =
        fetchByNameAndType(course.course.target, ASSESSMENT_SOURCE).getOrThrow() as PlacementTestStartResponse

    private companion object {
        const val ASSESSMENT_SOURCE = "speaking_assessment"
    }
}
