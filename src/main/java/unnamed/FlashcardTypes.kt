package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.serialization.Serializable

// The flashcards' revision session, written from FlashcardViewModel's calls.

/** What a revision session is started with: where from, how many cards, and whether it repeats the missed cards. */
data class SessionArgs(val place: LessonRef, val cardsCount: Int, val remedial: Boolean = false)

/** Where a revision session is started; [value] as analytics name it. */
interface LessonRef {
    val value: String
}

/** A session of one lesson's words (a song lesson's): the cards of that lesson in the current course. */
data class LessonIdRef(val lessonId: String) : LessonRef {
    override val value: String get() = "lesson"
}

/** A review started from a screen of the app (the review route's source): the words due for revision. */
@Serializable
data class FlashcardSource(override val value: String) : LessonRef

/** The route of a lesson session with [args]. */
data class LessonSessionRenderer(val args: SessionArgs)

/** The route of the vocabulary list, on [tab]. */
data class VocabList(val tab: String)

/** The navigation option that clears the screens above the next route. */
data object ClearTopOption

/** The course being learnt, as the session reads it. */
data class CurrentCourse(val courseRef: CourseRef, val level: String)

data class CourseRef(val id: String)

/** The level that analytics name while no course is known. */
const val UNKNOWN_LEVEL = ""

fun courseAnalyticsName(course: CourseRef): String = course.id

fun levelAnalyticsName(level: String): String = level.ifEmpty { "none" }

/** [params] with [key] set to [value]. */
fun plusEntry(key: String, value: Any?, params: Map<String, Any?>): Map<String, Any?> = params + (key to value)

/** The session's screens: loading, too few cards, the cards, a failed load, the end. */
sealed interface FlashcardsVariant
data object LevelBandHigh : FlashcardsVariant
data object LevelBandLow : FlashcardsVariant
data object LevelUp : FlashcardsVariant
data object LoadFailed : FlashcardsVariant
data object LevelReset : FlashcardsVariant

/** The overlay over the cards: none (the session as it is) or the lesson filter. */
sealed interface FlashcardsOverlayVariant
data object SessionReset : FlashcardsOverlayVariant
data object LessonFilter : FlashcardsOverlayVariant

/** The daily goal as the end screen shows it. */
data class DailyGoalProgress(val studiedSeconds: Int, val goalSeconds: Int)

enum class LessonKind { Flashcards }

sealed interface LessonExtras
data object EmptyExtras : LessonExtras

/** The daily goal's countdown shown after a lesson. */
data class Countdown(
    val totalMinutes: Int,
    val remainingMinutes: Int,
    val levels: LessonExtras,
    val currentCourse: CourseRef?,
    val levelState: ProgressInfo,
)

data class ProgressInfo(val level: String)

/** What the after-lesson screens are started with. */
data class AfterLessonConfig(val kind: LessonKind, val levels: LessonExtras, val session: Countdown?)

typealias AfterLessonState = AfterLessonConfig

/** The events of the flashcards' screen. */
interface ScreenEvent

typealias FlashcardSwipeEvent = ScreenEvent

data object BackTapped : ScreenEvent
data object ResetSession : ScreenEvent
data object LoadRequested : ScreenEvent, PlaybackEvent
data object CloseTapped : ScreenEvent
data object ResetRequested2 : ScreenEvent
data object LessonCompleted2 : ScreenEvent
data object CardAnswered : ScreenEvent
data class ResponseSubmitted(val response: Any) : ScreenEvent
data object ContinueTapped : ScreenEvent
data object SkipTapped : ScreenEvent
data object ReviewTapped : ScreenEvent
data object VocabularyTapped : ScreenEvent
data object DoneTapped : ScreenEvent

/** A card swiped: known (right) or not (wrong). Other instances than [CorrectAnswer.Default]/[WrongAnswer.Default] count but are not reported. */
interface ActionType2

typealias ActionType2Command = ActionType2

class CorrectAnswer : ActionType2 {
    companion object {
        @JvmField
        val Default = CorrectAnswer()
    }
}

class WrongAnswer : ActionType2 {
    companion object {
        @JvmField
        val Default = WrongAnswer()
    }
}

/** A button or card of the session, as analytics name it. */
open class FlashcardElement(val value: String)
data object LoadRequested2 : FlashcardElement("back")
data object VocabEvent : FlashcardElement("vocabulary")
data object ContinueEvent : FlashcardElement("continue"), OnboardingFlowEvent
data object SkipEvent : FlashcardElement("skip")
data object KindEvent : FlashcardElement("review")
data object DoneEvent : FlashcardElement("done")
data object NavEvent : FlashcardElement("wrong")
data object IdEvent : FlashcardElement("right")

/** The flashcards' analytics (the first commit's revision event names). */
class FlashcardAnalytics(val analytics: AnalyticsDispatcher) {
    fun logNavigation(button: FlashcardElement, place: LessonRef, course: CurrentCourse) =
        log("flashcard_clicked_more_words", "button", button, place, course)

    fun logPracticeChoice(button: FlashcardElement, place: LessonRef, course: CurrentCourse) =
        log("flashcard_clicked_next_session", "button", button, place, course)

    fun logCardAction(element: FlashcardElement, place: LessonRef, course: CurrentCourse) =
        log("flashcard_card_clicked", "element_name", element, place, course)

    private fun log(name: String, key: String, element: FlashcardElement, place: LessonRef, course: CurrentCourse) {
        analytics.logEvent(name, mapOf(key to element.value, "course" to courseAnalyticsName(course.courseRef),
            "level" to levelAnalyticsName(course.level), "place" to place.value, "category" to "revision"))
    }
}

/** The words due for revision, over the revision endpoints. */
class RevisionRepository(private val api: RevisionApi) {
    suspend fun loadSummary(): Result<FlashcardsCountResponse> = withContext(Dispatchers.IO) { runCatching { api.fetchFlashcardsCount() } }

    /** The cards of [courseId]'s [songId] lesson, or all the words due when both are null. */
    suspend fun loadCards(courseId: String?, songId: String?): Result<SessionRepositoryResult> = withContext(Dispatchers.IO) {
        runCatching { SessionRepositoryResult(api.fetchWordsRevision(courseId.orEmpty(), songId.orEmpty()).words) }
    }

    /** Sends a session's answers: the [known] cards and the [unknown] ones, and the [seconds] it took. */
    suspend fun saveProgress(known: List<*>, unknown: List<*>, seconds: Int): Result<Unit> = withContext(Dispatchers.IO + NonCancellable) {
        val words = known.filterIsInstance<RevisionWord>().map { WordPairProgressRequest(it.id, true) } +
            unknown.filterIsInstance<RevisionWord>().map { WordPairProgressRequest(it.id, false) }
        runCatching { api.updateProgress(FlashcardProgressRequest(words, seconds)) }
    }
}

data class SessionRepositoryResult(val cards: List<RevisionWord>)

/** The daily goal chosen (minutes); the build keeps no time studied today, which reads as 0. */
class DailyGoalSource(private val goals: DailyGoalDataSource) {
    suspend fun loadDailyGoal(): Result<DailyGoalProgress> = runCatching {
        val minutes = goals.getDailyGoalChosen() ?: error("no daily goal chosen")
        DailyGoalProgress(0, minutes * 60)
    }
}

object AppClock {
    val system = SystemClock

    object SystemClock {
        fun now(): Instant = Instant(System.currentTimeMillis())
    }

    class Instant(private val millis: Long) {
        fun toEpochMillis(): Long = millis
    }
}

/** Starts the after-lesson session of a finished revision. */
internal class SessionLauncher {
    fun create(scope: CoroutineScope, state: AfterLessonState): AfterLessonSession = AfterLessonSession(state)
}

/**
 * The after-lesson session: its state goes into the flashcards' state, its effects to the
 * flashcards' screen, and the responses submitted to it come back to the view model as events.
 */
internal class AfterLessonSession(initial: AfterLessonState) {
    private val state = MutableStateFlow(initial)
    private val effects = Channel<Any?>(Channel.BUFFERED)
    private val responses = Channel<Any>(Channel.BUFFERED)

    suspend fun collectUpdates(viewModel: FlashcardViewModel) {
        state.collect { update -> viewModel.stateFlow.update { it.copy(afterLessonState = update) } }
    }

    suspend fun collectEffects(viewModel: FlashcardViewModel) {
        for (effect in effects) viewModel.effects.send(effect)
    }

    suspend fun collectEvents(viewModel: FlashcardViewModel) {
        for (response in responses) (response as? ScreenEvent)?.let(viewModel::postEvent)
    }

    fun submit(response: Any) {
        responses.trySend(response)
    }
}
