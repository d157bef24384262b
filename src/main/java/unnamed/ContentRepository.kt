package unnamed

import com.cyrirel.words.courses_component_data.feed.LessonFeedItemModel
import java.util.concurrent.CancellationException

/**
 * The content feed of the selected course (GET /v2/users/lessons), as the learning screens list
 * it. A failed fetch comes back as a failure for the caller to handle.
 */
internal class ContentRepository(
    private val api: CoursesApi,
) {

    suspend fun getItems(type: ContentType): Result<List<ContentItem>> = try {
        val feed = api.lessons(null, false)
        val items = when (type) {
            ContentType.LESSON -> feed.feedItems
                .filterIsInstance<LessonFeedItemModel>()
                .map { ContentItem(it.id, it.title, it.image, it.lessonCover) }
        }
        Result.success(items)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
