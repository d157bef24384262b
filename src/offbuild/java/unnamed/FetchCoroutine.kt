/*
 * Forwards a repository, a string and three longs to the API's fetch or submit; fetch wraps a
 * successful result in ResponseItem with 0.
 */
package unnamed

class FetchCoroutine(
    private val repository: ApiRepository,
    private val string: String,
    private val time: Long,
    private val time2: Long,
    private val time3: Long
) {
    suspend fun fetch(): Result<ResponseItem> {
        return repository.api.fetch(string, time, time2, time3).map { ResponseItem(it, 0) }
    }

    suspend fun submit() {
        repository.api.submit(string, time, time2, time3)
    }
}
