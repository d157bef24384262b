package unnamed

import com.cyrirel.words.courses_component_impl.data.remote.lessons.QuizModel
import kotlinx.serialization.Serializable
import unnamed.LessonState.LessonRef

// The lesson model of the lesson flow, written from LearningViewModel (which reads it) and
// CacheRepository (which makes it from the lesson content of GET /v1/users/steps/{id}/{course}).

/** What the lesson cache answers for a lesson or for the lesson after it: a [Lesson], or [CourseFinished]. */
sealed interface LessonEntry

/** No lesson follows: the course is done. */
data object CourseFinished : LessonEntry

/** The kinds of lesson; [name] is the one analytics send ("lesson_type"). */
enum class LessonFormat {
    StandardLesson, ChatLesson, InfluencerLesson, GrammarLesson, ListeningLesson, ReadingLesson, SpeakingLesson,
    ExamLesson, ReviewLesson, StoryLesson,
}

/** When the user last finished the lesson; null when never. */
data class LessonProgressInfo(val completedAt: String?)

/**
 * A lesson of a course with its steps. [savedStepIndex] is the step the user left it at;
 * [bonus] is the lesson's bonus content, shown after its last step (none of the served lessons
 * carries one); [newWords] the number of words it teaches.
 */
data class Lesson(
    val lessonRef: LessonRef,
    val name: String,
    val type: LessonFormat,
    val level: String,
    val description: String?,
    val externalId: String?,
    val image: String?,
    val subtitle: String?,
    val steps: List<LessonStep>,
    val savedStepIndex: Int,
    val progressInfo: LessonProgressInfo,
    val bonus: String?,
    val newWords: Int?,
) : LessonEntry

/** A step of a lesson: its exercises' cards, in order. */
data class LessonStep(val id: Long, val name: String?, val cards: List<LessonQuizCard>)

/** What a card shows besides its text: a picture, or a sound ([AudioContent]). */
sealed interface LessonMedia {
    val imageUrl: String?
}

data class ImageMedia(override val imageUrl: String) : LessonMedia

/** A card's sound: its recording, or (without one) its text spoken in the course's language. */
data class AudioContent(override val imageUrl: String?, val url: String?, val spoken: String) : LessonMedia {
    fun audioUrl(): String? = url

    fun text(): String = spoken
}

/** One exercise card of a step: a quiz of the quiz model. */
data class LessonQuizCard(val quiz: QuizModel) {
    fun id(): Long = quiz.id

    /** The card's sound (its mp3, else its text) or picture, from the quiz's card; null for a quiz without one. */
    fun media(): LessonMedia? {
        val card = (quiz as? QuizModel.CardHolder)?.card ?: return null
        val text = card.text
        return when {
            card.mp3 != null || text != null -> AudioContent(card.image, card.mp3, text.orEmpty())
            card.image != null -> ImageMedia(card.image)
            else -> null
        }
    }
}

/** An exercise of the step being learnt: its place among the step's exercises and its card. */
data class LessonExercise(val position: Int, val quizCard: LessonQuizCard) {
    fun index(): Int = position

    fun card(): LessonQuizCard = quizCard

    /** An exercise answered, right or wrong. */
    data class QuizResult(val exercise: LessonExercise, val isCorrect: Boolean)
}

/** A step of the lesson content the server gives: its id, title, the progress last sent for it ("learned", ...) and its quizzes. */
@Serializable
data class SummaryStep(val id: Long, val title: String? = null, val status: String? = null, val quizzes: List<QuizModel> = emptyList())
