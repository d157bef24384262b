package unnamed

import java.util.concurrent.CancellationException

/**
 * Wraps the value produced by [loader] in a [Result]; any failure other than
 * [CancellationException] becomes a failed result, cancellation is rethrown.
 */
class SafeResultRunner(
    private val loader: ValueLoader
) {
    suspend operator fun invoke(): Result<LoadedValue> {
        return try {
            Result.success(loader.load())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
