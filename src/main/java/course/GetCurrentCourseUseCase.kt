package course

import repository.CoursesRepository

/** The course the user is learning: the selected one; null when none is. */
class GetCurrentCourseUseCase(private val coursesRepository: CoursesRepository) {
    suspend operator fun invoke(): Course? = coursesRepository.getSelectedCourse()
}
