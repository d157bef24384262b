package unnamed

import com.cyrirel.words.courses_component_impl.data.remote.course.CourseModel
import com.cyrirel.words.courses_component_impl.data.remote.course.CoursesResponseModel
import com.cyrirel.words.courses_component_impl.data.remote.course.LearningStatsResponse
import java.util.concurrent.CancellationException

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
        return Course(course.id, course.currentUserLevel, course.isSelect, lessonIds)
    }

    private fun CourseModel.toEntity() = AddedCourseEntity(
        id,
        currentUserLevel,
        CommonConverters.toOffsetDateTime(lastActivityAt),
        isSelect,
    )
}
