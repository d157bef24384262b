package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The course of the speaking assessment, the flashcards and the AI tutor's feedback: the one the user is learning (the selected one of the API's). */
internal class AssessmentRepository(private val courses: CourseRepository, answers: ProfileState) {

    /** The flashcards' course: its ref and the user's level in it. */
    suspend fun getCurrentCourse(): CurrentCourse {
        val course = currentCourse().course
        return CurrentCourse(CourseRef(course.id), course.currentUserLevel)
    }

    suspend fun currentCourse(): UserCourse =
        UserCourse(courses.getCurrentCourse().getOrThrow() ?: throw NoSuchElementException("No course is selected"))

    /** The course and level an AI tutor lesson's feedback is reported with: the current course. */
    suspend fun load(): UserCourse = currentCourse()

    /** The onboarding goals step's answers, kept with the onboarding's other answers (the app's one store of them). */
    val mutableState: MutableStateFlow<OnboardingAnswers> = answers.state

    val state: StateFlow<OnboardingAnswers> = mutableState

    // learning-tabs: the category feed reads the current course and reloads when the course is switched
    suspend fun current(): UserCourse = currentCourse()

    val updates: Flow<Unit>
        get() = courses.courseChanges
}
