package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.serialization.Serializable

// The levels the level step offers (the first commit's Ranked2); the id is the answer the step sends.
@Serializable
object LevelBeginner : Ranked2 {
    override val id = "beginner"
    override val describe = "Beginner"
}

@Serializable
object LevelElementary : Ranked2 {
    override val id = "elementary"
    override val describe = "Elementary"
}

@Serializable
object LevelPreIntermediate : Ranked2 {
    override val id = "pre_intermediate"
    override val describe = "Pre-intermediate"
}

@Serializable
object LevelIntermediate : Ranked2 {
    override val id = "intermediate"
    override val describe = "Intermediate"
}

@Serializable
object LevelUpperIntermediate : Ranked2 {
    override val id = "upper_intermediate"
    override val describe = "Upper intermediate"
}

@Serializable
object LevelAdvanced : Ranked2 {
    override val id = "advanced"
    override val describe = "Advanced"
}

/** What the level step was opened with: the subcategory and the stars it hands on to its result. */
data class OnboardingParams(val subCategory: String?, val starsCount: Int)

/** The level step's state: its input, the levels offered and the one chosen. */
data class LevelStepState(
    val subCategory: String?,
    val starsCount: Int,
    val options: List<Ranked2>,
    val selectedLevel: Ranked2?,
)

/** What the level step's screen posts. */
sealed interface LevelAction

object LevelBackPressed : LevelAction

data class LevelSelected(val level: Ranked2) : LevelAction

object SelectionCleared : LevelAction

/** The levels the level step offers. */
class OnboardingSettings {
    suspend fun loadOptions(): List<Ranked2> =
        listOf(LevelBeginner, LevelElementary, LevelPreIntermediate, LevelIntermediate, LevelUpperIntermediate, LevelAdvanced)
}

/** A feedback the level step shows: an icon with an optional text, or none. */
sealed interface FeedbackCommand

object StopFeedback : FeedbackCommand

data class ShowIcon(val iconRes: Int, val text: String?) : FeedbackCommand

/** The step's feedback: what it sends goes out in [events], the latest kept for a late reader. */
class FeedbackController {
    private val commands = MutableSharedFlow<FeedbackCommand>(replay = 1, extraBufferCapacity = 8)

    val events: SharedFlow<FeedbackCommand> = commands

    suspend fun send(command: FeedbackCommand) = commands.emit(command)
}

data class ResultArgs(val subCategory: String?, val amountStars: Int)

/** The level step's result (the onboarding's last step is no premium one). */
data class ResultScreen(val args: ResultArgs)

data class PremiumResultArgs(val subCategory: String?, val amountStars: Int)

/** The level step's premium result (the onboarding's last step is the premium one). */
data class PremiumResultScreen(val args: PremiumResultArgs)
