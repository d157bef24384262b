package repository

import com.cyrirel.words.courses_component_impl.data.remote.course.CourseModel
import com.cyrirel.words.courses_component_impl.data.remote.course.LearningStatsResponse
import course.AddedCourse
import course.Course
import course.CourseId
import unnamed.CoursesApi
import unnamed.Level

/**
 * The courses as GET /v1/my_courses gives them: every course it lists, the user's (the active ones)
 * with their level, and the selected one. A failing request throws.
 */
class CoursesRepository internal constructor(private val api: CoursesApi) {

    suspend fun getCourses(): List<Course> = api.myCourses().courses.map { it.toCourse() }

    suspend fun getUserCourses(): List<AddedCourse> =
        api.myCourses().courses.filter { it.isActive }.map { AddedCourse(it.toCourse(), Level.fromCode(it.currentUserLevel)) }

    /** The user's learning statistics (GET /v1/users/learning_stat). */
    suspend fun getCoursesProgress(): LearningStatsResponse = api.learningStats()

    /** The selected course; null when none is. */
    suspend fun getSelectedCourse(): Course? = api.myCourses().courses.firstOrNull { it.isSelect }?.toCourse()

    private fun CourseModel.toCourse() = Course(CourseId(id), target, native)
}
