package unnamed

import com.cyrirel.words.courses_component_data.feed.LessonFeedItemModel

/**
 * The content feed of the selected course (GET /v2/users/lessons, read through [courses]), as the
 * learning screens list it. A failed fetch comes back as a failure for the caller to handle.
 */
internal class ContentRepository(
    private val courses: CourseRepository,
) {

    suspend fun getItems(type: ContentType): Result<List<ContentItem>> =
        courses.fetch(ResponseKind.Other).map { feedItems ->
            when (type) {
                ContentType.LESSON -> feedItems
                    .filterIsInstance<LessonFeedItemModel>()
                    .map { ContentItem(it.id, it.title, it.image, it.lessonCover) }
            }
        }
}
