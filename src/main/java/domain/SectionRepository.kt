package domain

import com.cyrirel.words.courses_component_impl.data.remote.course.CourseModel
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import unnamed.CourseRepository
import unnamed.formatLanguagePair

/** A course as the course picker shows it: its id, its languages' code ("target-native"), the user's level and its name. */
data class Section(val id: String, val code: String, val level: String, val name: String)

/**
 * The courses (GET /v1/my_courses): every course ([getSections]) and the user's own, the ones
 * that are active for the user ([getCourses]); the Rx forms fetch the same anew. Read through
 * [repository]; a failed read throws.
 */
class SectionRepository internal constructor(private val repository: CourseRepository) {

    suspend fun getSections(): List<Section> = repository.fetchCourses().getOrThrow().courses.map { it.toSection() }

    suspend fun getCourses(): List<Section> = repository.fetchCourses().getOrThrow().courses.filter { it.isActive }.map { it.toSection() }

    fun getSectionsRx(): Single<List<Section>> = rxSingle { getSections() }

    fun getCoursesRx(): Single<List<Section>> = rxSingle { getCourses() }

    /** The course the user is learning (the selected one); none selected is an error. */
    suspend fun getCurrent(): Section =
        repository.getCurrentCourse().getOrThrow()?.toSection() ?: throw NoSuchElementException("No course is selected")
}

internal fun CourseModel.toSection() = Section(id, formatLanguagePair(), currentUserLevel, name)

/** The courses the user has added (the course picker's "added courses"). */
class BaseActivity(private val sections: SectionRepository) {
    suspend fun getCourses(): List<Section> = sections.getCourses()
}

class GetCurrentCourseUseCase(private val sections: SectionRepository) {
    suspend fun execute(): Section = sections.getCurrent()
}
