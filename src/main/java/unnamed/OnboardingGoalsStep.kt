package unnamed

/** One goal the goals step offers, by its answer id. */
data class Goal(val id: String) {
    companion object {
        /** The goals the step offers. */
        val options = listOf(Goal("goal_work"), Goal("goal_study"), Goal("goal_comms"), Goal("goal_fun"))
    }
}

/** The goals step's state: its input, the goals offered and the ones chosen (in choice order). */
data class GoalsState(
    val mode: ConfigCompanion,
    val targetLanguage: PlanTarget,
    val interests: List<Goal>,
    val goals: List<Goal>,
)

/** What the goals step's screen posts. */
sealed interface GoalEvent

object GoBack : GoalEvent

object ClearGoals : GoalEvent

object ConfirmGoals : GoalEvent

/** The goal the goal setup is opened for. */
sealed interface SetupGoal
object WorkGoal : SetupGoal
object StudyGoal : SetupGoal
object OtherGoal : SetupGoal

data class GoalSetupArgs(val mode: ConfigCompanion, val goal: SetupGoal)
data class GoalSetupRoute(val args: GoalSetupArgs)

/** The goal setup, when the learning still needs its setup. */
data class GoalSetupDestination(val route: GoalSetupRoute)

/** Going on: the onboarding's steps were all done before. */
object ContinueDestination

data class NextStepArgs(val step: OnboardingStep?)

/** The assessment's next step. */
data class NextStepDestination(val args: NextStepArgs)

/** Whether the learning still needs its setup: no course is chosen yet. */
data class LearningProfile(val needsSetup: Boolean)

/**
 * What the goals step reads of the user's learning: the profile (from the user's courses on the
 * server) and the onboarding's progress, both kept on the device.
 */
internal class ProfileStore(private val courses: CourseRepository, private val progress: OnboardingProgressRepository) {
    var profile: LearningProfile? = null
        private set

    suspend fun loadProfile(): LearningProfile = LearningProfile(courses.getCurrentCourse().getOrNull() == null)

    fun save(profile: LearningProfile) {
        this.profile = profile
    }

    suspend fun loadCourse(): OnboardingProgress = progress.getProgress()

    suspend fun save(course: OnboardingProgress) = progress.saveProgress(course)
}
