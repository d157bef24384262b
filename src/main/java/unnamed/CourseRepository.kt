package unnamed

import com.cyrirel.words.courses_component_impl.data.remote.course.CourseModel
import com.cyrirel.words.courses_component_impl.data.remote.course.CoursesResponseModel
import com.cyrirel.words.courses_component_impl.data.remote.course.LearningStatsResponse
import com.cyrirel.words.courses_component_data.feed.FeedItemModel
import com.cyrirel.words.courses_component_impl.data.remote.course.CourseSwitcherRequest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The user's courses: fetched from the API (GET /v1/my_courses, and the selected course's lessons
 * from the lesson feed) and kept in the AddedCourse table, which answers when the API does not.
 */
internal class CourseRepository(
    private val api: CoursesApi,
    private val courseDao: CourseDao,
) {

    suspend fun getCourse(courseId: String): Result<Course> = try {
        Result.success(fetchCourse(courseId))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // The kept course answers when the fetch fails; without one the fetch's failure is
        // returned.
        courseDao.getCourse(courseId)
            ?.let { Result.success(Course(it.id, it.level, it.isActive, emptyList())) }
            ?: Result.failure(e)
    }

    /** The course the user is learning (the selected one of GET /v1/my_courses); null when none is. */
    suspend fun getCurrentCourse(): Result<CourseModel?> = try {
        Result.success(api.myCourses().courses.firstOrNull { it.isSelect })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /** The user's courses (GET /v1/my_courses). */
    suspend fun fetchCourses(): Result<CoursesResponseModel> = try {
        Result.success(api.myCourses())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /** The user's learning statistics (GET /v1/users/learning_stat). */
    suspend fun getLearningStats(): Result<LearningStatsResponse> = try {
        Result.success(api.learningStats())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    // learning-tabs: a section's lessons (the category feed) and the course switches the feeds reload on
    private val changes = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** One emission for each course switch made through [switchCourse]. */
    val courseChanges: Flow<Unit> = changes

    /** The selected course's lessons of the section [kind] (GET /v2/users/lessons with the section's cover; every lesson for [ResponseKind.Other]). */
    suspend fun fetch(kind: ResponseKind): Result<List<FeedItemModel>> = try {
        Result.success(api.lessons(kind.cover, false).feedItems)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /** Adds or selects courses (POST /v1/courses/switcher); the feeds are told once the server took it. */
    suspend fun switchCourse(request: CourseSwitcherRequest) {
        api.switchCourse(request)
        changes.emit(Unit)
    }

    private suspend fun fetchCourse(courseId: String): Course {
        val courses = api.myCourses().courses
        for (course in courses) {
            courseDao.insertCourse(course.toEntity())
        }
        val course = courses.firstOrNull { it.id == courseId }
            ?: throw NoSuchElementException("Course $courseId is not one of the user's courses")
        // The lesson feed serves the selected course only.
        val lessonIds = if (course.isSelect) {
            api.lessons(null, false).feedItems.map { it.id }
        } else {
            emptyList()
        }
        return Course(course.id, course.currentUserLevel, course.isSelect, lessonIds, course.target)
    }

    private fun CourseModel.toEntity() = AddedCourseEntity(
        id,
        currentUserLevel,
        CommonConverters.toOffsetDateTime(lastActivityAt),
        isSelect,
    )
}
