package repository

import com.cyrirel.words.courses_component_impl.data.remote.course.CourseModel
import com.cyrirel.words.courses_component_impl.data.remote.course.LearningStatsResponse
import course.AddedCourse
import course.Course
import course.CourseId
import unnamed.CourseRepository
import unnamed.Level

/**
 * The courses as GET /v1/my_courses gives them: every course it lists, the user's (the active ones)
 * with their level, and the selected one, read through [repository]. A failing request throws.
 */
class CoursesRepository internal constructor(private val repository: CourseRepository) {

    suspend fun getCourses(): List<Course> = repository.fetchCourses().getOrThrow().courses.map { it.toCourse() }

    suspend fun getUserCourses(): List<AddedCourse> =
        repository.fetchCourses().getOrThrow().courses.filter { it.isActive }.map { AddedCourse(it.toCourse(), Level.fromCode(it.currentUserLevel)) }

    /** The user's learning statistics (GET /v1/users/learning_stat). */
    suspend fun getCoursesProgress(): LearningStatsResponse = repository.getLearningStats().getOrThrow()

    /** The selected course; null when none is. */
    suspend fun getSelectedCourse(): Course? = repository.getCurrentCourse().getOrThrow()?.toCourse()

    private fun CourseModel.toCourse() = Course(CourseId(id), target, native)
}
