package unnamed

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable
import com.cyrirel.words.courses_component_impl.data.remote.course.CourseModel

/** What the speaking assessment's screen draws ([AssessmentViewModel2]'s state). */
data class AssessmentState(
    val stage: AssessmentStage,
    val testStarted: Boolean = false,
    val dialog: AssessmentDialog = AssessmentDialog.Hidden,
    /** The room to join, as the start endpoint gives it; null until the start succeeded. */
    val connection: PlacementTestStartResponse? = null,
    val course: CourseModel? = null,
    /** The agent's last message. */
    val message: AgentMessage? = null,
    val mainMessageCount: Int = 0,
)

enum class AssessmentStage { Start, Connecting, Loading }

enum class AssessmentDialog { Hidden, StopConfirmation, Options }

enum class ConnectionStatus { Connected, Disconnected, Failed }

/** A message the agent sends over the room's data channel. */
@Serializable
data class AgentMessage(val kind: String)

/** What the speaking assessment's screen posts to [AssessmentViewModel2]. */
sealed interface AssessmentEvent {
    data object ExitClicked : AssessmentEvent
    data object Intro : AssessmentEvent
    data object TestStarted : AssessmentEvent
    data object Stop : AssessmentEvent
    data object BackPressed : AssessmentEvent
    /** The room's connection failed. */
    data class Error(val error: String) : AssessmentEvent
    data object Finished : AssessmentEvent
    data class ConnectionChanged(val status: ConnectionStatus) : AssessmentEvent
    /** A message arrived over the room's data channel. */
    data class DataReceived(val data: String) : AssessmentEvent
    data object LeaveConfirmed : AssessmentEvent
    data object OptionsClicked : AssessmentEvent
    data object DialogDismissed : AssessmentEvent
    data object ContinueClicked : AssessmentEvent
    data object CancelClicked : AssessmentEvent
}

sealed interface AssessmentEffect {
    data object Intro : AssessmentEffect
}

/** How the assessment ended: its outcome, where it was opened from, and when. */
data class AssessmentResult(val outcome: Any, val source: PlacementTestSource, val finishedAt: LocalDateTime)

data object AssessmentCompleted

/** The route of the assessment's result screen. */
data class AssessmentResultRoute(val result: AssessmentResult)
