package user

import com.cyrirel.words.core_data.features.courses.courses.CourseSwitcherAction
import com.cyrirel.words.courses_component_impl.data.remote.course.CourseSwitcherRequest
import domain.CourseSettings
import domain.Section
import domain.SectionRepository
import io.reactivex.Completable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.rxCompletable
import unnamed.CourseRepository
import unnamed.UserRepository

/** A course to add to the user's: its id, when it is asked for (ms), and how it starts. */
data class CourseRequest(val id: String, val now: Long, val mode: CourseSettings.Mode)

/** The user's current course, by id (null: none). */
data class CourseInfo(val courseId: String?)

/** One of the user's courses ([info]: its id). */
data class SubscribedCourse(val info: String)

/**
 * The user's courses and their changes: added and selected through POST /v1/courses/switcher (by
 * [courses], whose switches [observeDebugInfo] gives), read from [sections], the user's profile
 * refreshed by [users].
 */
class SubscriptionInteractor internal constructor(
    private val courses: CourseRepository,
    private val sections: SectionRepository,
    private val users: UserRepository,
) {

    /** One emission for each course switch. */
    fun observeDebugInfo(): Flow<Unit> = courses.courseChanges

    suspend fun getSubscribedCourses(): List<SubscribedCourse> = sections.getCourses().map { SubscribedCourse(it.id) }

    suspend fun requestCourse(request: CourseRequest) {
        courses.switchCourse(CourseSwitcherRequest(listOf(CourseSwitcherAction.Add(request.id, request.mode.level.id))))
    }

    suspend fun getCourseInfo(): CourseInfo = CourseInfo(courses.getCurrentCourse().getOrNull()?.id)

    /** Selects [course] as the one the user learns. */
    suspend fun saveCourse(course: Section) {
        courses.switchCourse(CourseSwitcherRequest(listOf(CourseSwitcherAction.Activate(course.id))))
    }

    /** The user's profile (with its course) fetched anew. */
    fun refreshCoursesRx(): Completable = rxCompletable { users.refreshUser() }
}
