/*
 * Downloads one byte range of a URL into a file through the downloader's session and maps the
 * response into a DownloadResult wrapped in a Result. Errors from the download and from the
 * mapping both become failure Results, but cancellation is rethrown so the calling coroutine still
 * gets cancelled. After the download attempt, whether or not it succeeded, a cleanup task for the
 * file is launched in the caller's scope.
 */
package unnamed

import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DownloadFileCoroutine(
    private val downloader: FileDownloader,
    private val url: String,
    private val rangeStart: Long,
    private val rangeEnd: Long,
    private val file: File,
) {
    suspend operator fun invoke(customScope: CoroutineScope): Result<DownloadResult> {
        val fileDownLoadInfo = try {
            Result.success(
                downloader.sessionHolder.session.download(
                    url = url,
                    rangeStart = rangeStart,
                    rangeEnd = rangeEnd,
                    file = file,
                ),
            )
        } catch (c: CancellationException) {
            // Without this rethrow, the Throwable branch below would swallow cancellation as an
            // ordinary failure.
            throw c
        } catch (t: Throwable) {
            Result.failure(t)
        }
        // Launched and not joined, so the cleanup can run while or after the result is mapped, and
        // it outlives this call.
        customScope.launch(block = FileCleanupTask(file))
        // Errors while mapping a successful response become failures as well
        return if (fileDownLoadInfo.isSuccess) {
            try {
                val info = fileDownLoadInfo.getOrThrow()
                Result.success(
                    DownloadResult(
                        info.isSuccessful,
                        info.progress,
                        info.message,
                        info.cookies.map {
                            DownloadCookie(it.name, it.value, it.domain, it.path)
                        },
                    ),
                )
            } catch (c: CancellationException) {
                throw c
            } catch (t: Throwable) {
                Result.failure(t)
            }
        } else {
            // A failed Result always carries an exception, so the fallback only satisfies the
            // non-null type.
            Result.failure(fileDownLoadInfo.exceptionOrNull() ?: IllegalStateException("exception is null"))
        }
    }
}
