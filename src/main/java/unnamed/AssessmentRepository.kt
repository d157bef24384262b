package unnamed

/** The course of the speaking assessment and the AI tutor's feedback: the one the user is learning (the selected one of the API's). */
internal class AssessmentRepository(private val courses: CourseRepository) {

    suspend fun currentCourse(): AddedCourse =
        AddedCourse(courses.getCurrentCourse().getOrThrow() ?: throw NoSuchElementException("No course is selected"))

    /** The course and level an AI tutor lesson's feedback is reported with: the current course. */
    suspend fun load(): AddedCourse = currentCourse()
}
