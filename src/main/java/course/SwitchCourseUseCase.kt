package course

import com.cyrirel.words.core_data.features.courses.courses.CourseSwitcherAction
import com.cyrirel.words.courses_component_impl.data.remote.course.CourseSwitcherRequest
import unnamed.CourseRepository
import unnamed.Ranked2

/** Adds a course to the user's and selects one, through POST /v1/courses/switcher (the course feeds are told of it). */
class SwitchCourseUseCase internal constructor(private val courses: CourseRepository) {

    suspend fun switchTo(course: Course) {
        courses.switchCourse(CourseSwitcherRequest(listOf(CourseSwitcherAction.Activate(course.id.value))))
    }

    suspend fun addCourse(course: Course, level: Ranked2) {
        courses.switchCourse(CourseSwitcherRequest(listOf(CourseSwitcherAction.Add(course.id.value, level.id))))
    }
}
