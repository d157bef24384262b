package account

import com.cyrirel.words.core_data.features.courses.courses.CourseSwitcherAction
import com.cyrirel.words.courses_component_impl.data.remote.course.CourseSwitcherRequest
import courses.Course
import courses.CourseLevel
import io.reactivex.Completable
import kotlinx.coroutines.rx2.rxCompletable
import unnamed.CourseRepository
import unnamed.UserRepository

/** A course to add: its id, when (ms), and the level it starts at. */
data class CourseRequest(val course: String, val now: Long, val selectedCourseLevel: String)

/** The user as the course choice reads it: the course being learnt (null: none). */
data class User(val courseId: String?)

/** The user's level in one of the user's courses. */
data class CourseProgress(val courseId: String, val level: CourseLevel)

/**
 * The user's courses: read from GET /v1/my_courses, added and selected through POST
 * /v1/courses/switcher (both by [courses]); [sync] fetches the user's profile anew.
 */
class SubscriptionInteractor internal constructor(
    private val courses: CourseRepository,
    private val users: UserRepository,
) {

    suspend fun getUser(): User = User(courses.getCurrentCourse().getOrNull()?.id)

    suspend fun getCourseProgresses(): List<CourseProgress> =
        courses.fetchCourses().getOrThrow().courses.filter { it.isActive }.map { CourseProgress(it.id, CourseLevel(it.currentUserLevel)) }

    suspend fun setCourse(request: CourseRequest) {
        courses.switchCourse(CourseSwitcherRequest(listOf(CourseSwitcherAction.Add(request.course, request.selectedCourseLevel))))
    }

    suspend fun setCurrentCourse(course: Course) {
        courses.switchCourse(CourseSwitcherRequest(listOf(CourseSwitcherAction.Activate(course.id))))
    }

    fun sync(): Completable = rxCompletable { users.refreshUser() }
}
