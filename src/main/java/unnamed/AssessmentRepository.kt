package unnamed

/** The speaking assessment's course: the one the user is learning (the selected one of the API's). */
internal class AssessmentRepository(private val courses: CourseRepository) {

    suspend fun currentCourse(): AddedCourse =
        AddedCourse(courses.getCurrentCourse().getOrThrow() ?: throw NoSuchElementException("No course is selected"))
}
