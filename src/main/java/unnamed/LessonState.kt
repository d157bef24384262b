package unnamed

import java.util.UUID
import unnamed.LessonExercise.QuizResult
import unnamed.LessonStage.Exercising
import unnamed.LessonStage.Loading

// The lesson flow's state, written from LearningViewModel, which reads, copies and rebuilds it.
// Names that other classes of this package use too (LessonRef, LessonSummary, the stages) stand
// inside their owners; the view model imports them.

/**
 * The lesson screen's state: which lesson ([lessonRef]), where it was opened from, the lesson
 * being learnt ([progress], null until it is loaded), the stage and the overlay shown, and the
 * [extras] the screen shows besides. [closeOnRetry]: a retry leaves the screen (until a load
 * failed, see LearningViewModel.onLessonStarted).
 */
data class LessonState(
    val lessonRef: LessonRef,
    val source: LearningSource,
    val progress: LessonProgress? = null,
    val stage: LessonStage = Loading,
    val overlay: Overlay = ZeroOverlay,
    val extras: LearningExtras = LearningExtras(source),
    val closeOnRetry: Boolean = true,
    val isPremium: Boolean = false,
) {
    /** A lesson of a course: the course's id and the lesson's. */
    data class LessonRef(val courseId: String, val lessonId: Long)

    /** The exercise being shown, as a quiz; null before the lesson is loaded. */
    fun currentItem(): QuizItem? = progress?.current?.let { QuizItem(it.card().quiz) }
}

/** The quiz the screen shows. */
data class QuizItem(val quiz: com.cyrirel.words.courses_component_impl.data.remote.lessons.QuizModel)

/** Where the lesson screen is. */
sealed interface LessonStage {
    data object NotStarted : LessonStage
    data object Loading : LessonStage
    data object LoadFailed : LessonStage
    data object Intro : LessonStage
    data object Exercising : LessonStage
    data object StepFinished : LessonStage
    data object RevisionPrompt : LessonStage
    data object Finished : LessonStage
    data object FinishedWithBonus : LessonStage
}

/** What is shown over the lesson. */
sealed interface Overlay

data object ZeroOverlay : Overlay

/** Asks whether to go on where the user left the lesson. */
data object ResumePrompt : Overlay

/** The close confirmation; [isClosing] once the user confirmed it. */
data class ClosingOverlay(val isClosing: Boolean) : Overlay

/**
 * The step being learnt: its exercises ([current] is the one shown), the answers given
 * ([results], by card id), the revision round (0: the first pass) and the cards answered wrong
 * ([mistakes]); [summary] once the lesson is finished.
 */
data class LessonProgress(
    val lesson: Lesson,
    val course: Course,
    val step: LessonStep,
    val stepIndex: Int,
    val exercises: List<LessonExercise>,
    val current: LessonExercise?,
    val results: Map<Long, QuizResult> = emptyMap(),
    val completionFraction: Float = 0f,
    val revisionRound: Int = 0,
    val mistakes: List<Long> = emptyList(),
    val summary: LessonSummary? = null,
) {
    val stepCount: Int get() = lesson.steps.size

    /** This is the lesson's last step: finishing it finishes the lesson. */
    val completesLesson: Boolean get() = stepIndex >= stepCount - 1

    val isRevisionRound: Boolean get() = revisionRound > 0

    /** The finished lesson's summary: time taken, words learnt, and how it is drawn. */
    data class LessonSummary(val duration: String, val newWords: Int?, val style: SummaryStyle)
}

/** The looks of the finished lesson's summary; one is picked at random. */
enum class SummaryStyle { Plain, Confetti, Stars }

/**
 * What the lesson screen shows besides the lesson: the feed's lesson cards, the promo and its
 * banner, the next lesson, and what a session of the lesson is opened with (course, access,
 * streak days, time limit).
 */
data class LearningExtras(
    val source: LearningSource,
    val cardsLoaded: Boolean = false,
    val cards: List<ContentCard> = emptyList(),
    val promo: Promo? = null,
    val promoBanner: PromoBanner? = null,
    val nextLesson: NextLessonHolder? = null,
    val course: Course? = null,
    val hasAccess: Boolean = false,
    val streakDays: Int = 0,
    val timeLimit: TimeLimitInfo? = null,
)

/** A lesson card of the feed. */
data class ContentCard(val data: CardData, val isSelected: Boolean, val isLocked: Boolean)

data class CardData(val id: Long, val title: String, val image: String?)

fun toCardData(item: ContentItem) = CardData(item.id, item.title, item.thumbnailUrl ?: item.imageUrl)

/** A promo offer; [isUsed] once the user took it. */
data class Promo(val code: String, val isUsed: Boolean)

data class PromoBanner(val promo: Promo, val isShown: Boolean, val isDismissed: Boolean)

/** The time-limit notice of a session: minutes before the limit it warns, the limit in minutes. */
data class TimeLimitInfo(
    val reminderMinutes: Int,
    val limitMinutes: Int,
    val source: LearningSource,
    val course: Course?,
    val lesson: LessonDescription,
)

sealed interface LessonDescription

data class LessonDescriptor(val type: String, val name: String, val level: Ranked2) : LessonDescription

data object NoLessonDescriptor : LessonDescription

/**
 * The state of [step] of [lesson] (the step's [cards]: all of them, or a revision's), its first
 * exercise shown.
 */
fun buildLessonState(
    lessonRef: LessonState.LessonRef,
    lesson: Lesson,
    course: Course,
    step: LessonStep,
    stepIndex: Int,
    cards: List<LessonQuizCard> = step.cards,
    isPremium: Boolean,
    revisionRound: Int = 0,
    source: LearningSource,
    extras: LearningExtras,
): LessonState {
    val exercises = cards.mapIndexed { index, card -> LessonExercise(index, card) }
    return LessonState(
        lessonRef,
        source,
        LessonProgress(lesson, course, step, stepIndex, exercises, exercises.firstOrNull(), revisionRound = revisionRound),
        Exercising,
        ZeroOverlay,
        extras,
        closeOnRetry = false,
        isPremium = isPremium,
    )
}

// Analytics values of the lesson flow.

fun courseName(course: Course): String = course.id

fun sourceName(source: LearningSource): String = when (source) {
    FromCourse -> "course"
    FromHome -> "home"
    is FromNotification -> "notification"
    FromSearch -> "search"
    FromDeepLink -> "deeplink"
    FromReview -> "review"
    FromHistory -> "history"
}

/** Where a progress record says the lesson was opened from. */
fun toEventSource(source: LearningSource): String = sourceName(source)

fun modeName(state: LessonState): String = if (state.progress?.isRevisionRound == true) "revision" else "learning"

/** The shown exercise's number (from 1), or "none". */
fun cardNumber(state: LessonState): String = state.progress?.current?.index()?.plus(1)?.toString() ?: "none"

/** The shown exercise's quiz type, or "none". */
fun cardName(state: LessonState): String = state.progress?.current?.card()?.quiz?.type ?: "none"

/** A new id of a progress record. */
fun newEventId(): String = UUID.randomUUID().toString()

/** A lesson's external id as a number; null when it is none. */
fun parseLessonId(externalId: String?): Long? = externalId?.toLongOrNull()
