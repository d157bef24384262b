package courses

import unnamed.CourseRepository
import unnamed.FirstLevel

/** A course one can add. */
data class Course(val id: String)

/** The user's level in a course: its code ([value]); a course without one starts at [Default], the first level. */
data class CourseLevel(val value: String) {
    companion object {
        val Default = CourseLevel(FirstLevel.id)
    }
}

/** The courses of one pair of languages (a native and a target language), [id] the pair or a course's own id. */
data class Section(val id: String, val nativeCode: String, val targetCode: String, val courses: List<Course>)

/**
 * The courses (GET /v1/my_courses): [getSections] by pair of languages, the pair's code
 * ("target-native") as the id; [getCourses] the user's courses, each as a section of its own
 * under the course's id. Read through [repository]; a failed read throws.
 */
class SectionRepository internal constructor(private val repository: CourseRepository) {

    suspend fun getSections(): List<Section> =
        repository.fetchCourses().getOrThrow().courses.groupBy { it.native to it.target }.map { (pair, courses) ->
            Section("${pair.second}-${pair.first}", pair.first, pair.second, courses.map { Course(it.id) })
        }

    suspend fun getCourses(): List<Section> =
        repository.fetchCourses().getOrThrow().courses.filter { it.isActive }.map { Section(it.id, it.native, it.target, listOf(Course(it.id))) }
}

