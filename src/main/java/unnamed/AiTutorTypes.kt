package unnamed

import com.cyrirel.words.courses_component_impl.data.remote.course.CourseModel
import timber.log.Timber
import kotlinx.serialization.Serializable

// The AI tutor's conversation: what its screen posts to AiTutorViewModel and what the state holds,
// written from the view model and its state.

/** What the AI tutor's screen posts to [AiTutorViewModel]. */
sealed interface UserAction {
    /** The room's session was joined: the view model observes it. */
    data class Voice(val session: ChatSession) : UserAction
    /** The room was left. */
    data object Ready : UserAction
    data object Start : UserAction
    data object Stop : UserAction
    data object Interrupt : UserAction
    data object Back : UserAction
    data object Close : UserAction
    data object QuitConfirmed : UserAction
    data object QuitDismissed : UserAction
    data object ToggleMute : UserAction
    data object ToggleZoom : UserAction
    data class PlayMessage(val messageId: String) : UserAction
    data class Translate(val messageId: String) : UserAction
    data class Retry(val messageId: String) : UserAction
    data class Feedback(val messageId: String) : UserAction
    data class ComposingTextChanged(val text: String) : UserAction
    data class TextChanged(val text: String) : UserAction
    data object OpenComposer : UserAction
    data object Send : UserAction
    data object KeyboardClicked : UserAction
    data object CloseTextInput : UserAction
    data object ResetInput : UserAction
    data object StartComposing : UserAction
    data object FocusAvatar : UserAction
    data object UnfocusAvatar : UserAction
    data object Finish : UserAction
    data object FeedbackAccepted : UserAction
    data object FeedbackSkipped : UserAction
    data object OpenPaywall : UserAction
    data class PaywallClosed(val purchased: Boolean) : UserAction
    data object DismissError : UserAction
}

enum class OverlayVariant { None, Error }

sealed interface TutorVideoState {
    data object Off : TutorVideoState
    data object Zoomed : TutorVideoState
    data object AutoZoomed : TutorVideoState
}

sealed interface TutorInputState {
    data object Idle : TutorInputState
    data class Composing(val text: String, val focused: Boolean) : TutorInputState
    data class Text(val text: String) : TutorInputState
}

enum class CompletedVariant { None, FeedbackShown }

/** Why the lesson ended. */
enum class LessonEndReason { Completed, Error, Interrupted }

/** A message of the conversation, by its id. */
interface ConversationMessage {
    val id: String
}

data class IntroMessage(override val id: String, val text: String) : ConversationMessage

enum class DeliveryStatus { Sending, Failed, Sent }

data class UserMessage(override val id: String, val text: String, val status: DeliveryStatus) : ConversationMessage

/** A hint on the user's last reply; [opened] once its feedback was opened. */
data class HintMessage(
    override val id: String,
    val text: String,
    val details: String?,
    val translation: String?,
    val opened: Boolean,
) : ConversationMessage

data class HintPayload(val text: String, val details: String?, val translation: String?)

/** The agent's turn status, as a message's `status` names it. */
enum class MessageStatus(val key: String) {
    WaitUserMessage("wait_user_message"),
    WaitAgentMessage("wait_agent_message"),
    Closing("closing"),
    ErrorClosing("error_closing");

    companion object {
        fun fromKey(key: String?): MessageStatus =
            entries.firstOrNull { it.key == key } ?: throw IllegalArgumentException("Unknown message status: $key")
    }
}

/** The lesson's stage for analytics ("lesson_state"). */
sealed interface TutorLessonStage {
    data object Started : TutorLessonStage
    data object Completed : TutorLessonStage
    data object Error : TutorLessonStage
    data object Interrupted : TutorLessonStage
}

fun getStatusName(stage: TutorLessonStage): String = when (stage) {
    TutorLessonStage.Started -> "started"
    TutorLessonStage.Completed -> "completed"
    TutorLessonStage.Error -> "error"
    TutorLessonStage.Interrupted -> "interrupted"
}

/** The language the tutor speaks. */
sealed interface PlanTarget {
    val id: String
}

data object English : PlanTarget {
    override val id = "en"
}

// Ranked2.kt's six levels (NoLevel < FirstLevel < ... < TopLevel) are the level step's six levels, in order.
typealias NoLevel = LevelBeginner
typealias FirstLevel = LevelElementary
typealias SecondLevel = LevelPreIntermediate
typealias ThirdLevel = LevelIntermediate
typealias FourthLevel = LevelUpperIntermediate
typealias TopLevel = LevelAdvanced

object Level {
    /** The level of a course's level code; an unknown code is [NoLevel]. */
    fun fromCode(code: String?): Ranked2 =
        listOf(FirstLevel, SecondLevel, ThirdLevel, FourthLevel, TopLevel).firstOrNull { it.id.equals(code, ignoreCase = true) } ?: NoLevel
}

@Serializable
sealed class AiTutorMode(val label: String) {
    @Serializable
    data object Default : AiTutorMode("default")
}

@Serializable
data object OtherAiTutorMode : AiTutorMode("other")

/** The mode as analytics names it ("ai_tutor_mode"). */
fun toLengthLabel(mode: AiTutorMode): String = mode.label

/** What kind of failure an error is, for the tech-error event ("cause"). */
fun errorCategory(error: Throwable): String = when (error) {
    is java.io.IOException -> "network"
    is kotlinx.serialization.SerializationException -> "parsing"
    is io.ktor.client.plugins.ResponseException -> "http_${error.response.status.value}"
    else -> error::class.simpleName ?: "unknown"
}

/** A course for analytics: its id (the conversation's course carries no language codes). */
fun formatLanguagePair(course: Course): String = course.id

fun formatLanguagePair(course: CourseModel): String = course.formatLanguagePair()

@Serializable
data object AiTutorSource

/** What the lesson's result screen is told. */
@Serializable
data class LessonResultArgs(
    val source: AiTutorSource,
    val durationSeconds: Int,
    val prevStreakCompletedToday: Boolean,
    val isIntroLesson: Boolean,
)

/** The route of the lesson's result screen. */
data class ResultRoute(val args: LessonResultArgs)

/** The route of the app's feedback screen, which settings opens as `FeedbackRoute` (a lesson's is [AiTutorFeedback]). */
data class FeedbackRoute(val input: AiTutorFeedbackInput) {
    companion object
}

data object AiTutorPaywallSource

data class PaywallArgs(val source: Any)

data class OpenPaywallEffect(val args: PaywallArgs)

/** Tells the audio player to stop. */
data object StopAudio

/** The session ended: told to the translation service, and an event of the session (the tutor's collector clears the end reason on it). */
data object SessionEnd : ChatEvent

/** Leaves the current screen. */
suspend fun EventChannel.navigateBack() = send(AchievementsPresenter.Back)

/** The sinks of the dispatcher. */
@Suppress("UNCHECKED_CAST")
val AnalyticsDispatcher.clients: List<EventSink3>
    get() = listeners as List<EventSink3>

// The AI tutor's events on the app's tracker: each goes to every sink, and a failing sink is logged.

private fun AnalyticsTracker.send(event: String, params: Map<String, String>) {
    val properties = MapBuilder.withEntry("category", "learning", params)
    for (client in analytics.clients) {
        try {
            client.logEvent(event, properties)
        } catch (e: Exception) {
            Timber.e(client.name)
        }
    }
}

private fun lessonParams(course: Course?, lesson: String, level: Ranked2, mode: AiTutorMode, interactions: Int) = mapOf(
    "course" to (course?.let { formatLanguagePair(it) } ?: "none"),
    "lesson" to lesson,
    "level" to level.id,
    "ai_tutor_mode" to toLengthLabel(mode),
    "number_of_interactions" to interactions.toString(),
)

fun AnalyticsTracker.trackResendClicked(course: Course?, lesson: String, level: Ranked2, mode: AiTutorMode, interactions: Int) =
    send("learn_ai_lesson_resend_clicked", lessonParams(course, lesson, level, mode, interactions))

fun AnalyticsTracker.trackHintOpened(course: Course?, lesson: String, level: Ranked2, mode: AiTutorMode, interactions: Int) =
    send("learn_ai_lesson_hint_opened", lessonParams(course, lesson, level, mode, interactions))

fun AnalyticsTracker.trackInputModeChanged(course: Course?, lesson: String, level: Ranked2, mode: AiTutorMode, inputMode: String, previousMode: String?) =
    send("learn_ai_lesson_input_mode_changed", mapOf(
        "course" to (course?.let { formatLanguagePair(it) } ?: "none"),
        "lesson" to lesson,
        "level" to level.id,
        "ai_tutor_mode" to toLengthLabel(mode),
        "input_mode" to inputMode,
        "previous_input_mode" to (previousMode ?: "none"),
    ))

fun AnalyticsTracker.trackFeedbackAccepted(feedback: UserCourse, lesson: String, mode: AiTutorMode, interactions: Int) =
    send("learn_ai_lesson_feedback_accepted", feedbackParams(feedback, lesson, mode, interactions))

fun AnalyticsTracker.trackFeedbackDeclined(feedback: UserCourse, lesson: String, mode: AiTutorMode, interactions: Int) =
    send("learn_ai_lesson_feedback_declined", feedbackParams(feedback, lesson, mode, interactions))

private fun feedbackParams(feedback: UserCourse, lesson: String, mode: AiTutorMode, interactions: Int) = mapOf(
    "course" to formatLanguagePair(feedback.course),
    "lesson" to lesson,
    "level" to feedback.level.id,
    "ai_tutor_mode" to toLengthLabel(mode),
    "number_of_interactions" to interactions.toString(),
)
