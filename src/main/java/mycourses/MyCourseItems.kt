package mycourses

import com.cyrirel.words.courses_component_impl.data.remote.course.LearningStatsResponse
import course.AddedCourse
import course.Course
import course.CourseId
import mapper.MyCoursesMapper
import unnamed.Ranked2

/** One of the user's courses in the "my courses" list; [isSelected] marks the one being learnt. */
data class MyCourseItem(val course: Course, val level: Ranked2, val isSelected: Boolean) {
    fun withSelected(id: CourseId) = copy(isSelected = course.id == id)
}

/**
 * The user's courses, the current one selected. The statistics' model has no fields (see
 * LearningStatsResponse), so nothing of them is shown.
 */
fun buildMyCourseItems(
    mapper: MyCoursesMapper,
    currentCourse: Course?,
    addedCourses: List<AddedCourse>,
    coursesStats: LearningStatsResponse,
): List<MyCourseItem> = addedCourses.map { MyCourseItem(it.course, it.level, it.course.id == currentCourse?.id) }
