package unnamed

import com.cyrirel.words.courses_component_impl.data.remote.progress.ProgressRequest

/**
 * Syncs the progress kept on the device ([ProgressRecorder]) to the API (PUT
 * /v1/courses/progress through [ProgressPoster]). A record leaves the device only once the server
 * has taken it; a failed sync throws and keeps every record for the next one.
 */
internal class ProgressApi(
    private val recorder: ProgressRecorder,
    private val poster: ProgressPoster,
) {

    /** Sends every pending record. */
    suspend fun syncAll() = send(recorder.pending())

    /** Sends the pending records of one book of a course. */
    suspend fun syncBook(courseId: String, bookId: String) = send(
        recorder.pending().filter {
            it is ProgressRequest.Ebook && it.courseId == courseId && it.lessonId.toString() == bookId
        }
    )

    /** Sends at most [count] of the pending records whose ids are in [items]. */
    suspend fun syncItems(items: ArrayList<String>, count: Int) = send(
        recorder.pending().filter { it.id() in items }.take(count)
    )

    private suspend fun send(records: List<ProgressRequest>) {
        poster.postProgress(records)
        recorder.remove(records)
    }

    private fun ProgressRequest.id(): String? = when (this) {
        is ProgressRequest.Lesson -> uuid
        is ProgressRequest.Step -> uuid
        is ProgressRequest.Quiz -> uuid
        is ProgressRequest.RolePlay -> uuid
        is ProgressRequest.CommunityGame -> uuid
        is ProgressRequest.Ebook -> uuid
    }
}
