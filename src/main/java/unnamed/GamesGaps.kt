package unnamed

/** An item that lists sort by its [order]. */
interface Ordered {
    val order: Int
}

/** Analytics parameter maps. */
object MapUtils {
    @JvmStatic
    fun mapOf(vararg pairs: Pair<String, Any?>): Map<String, Any?> = kotlin.collections.mapOf(*pairs)
}

/** Where a word's spoken form stands: not yet played, or playing. */
enum class TtsState { START, PLAYING }

/** A variant of the spin-the-wheel pop-up as the remote config names it, and whether it is reported. */
abstract class SpinVariant(open val sendUserProperty: Boolean, open val sendEvent: Boolean, open val value: String)

/** A kind of media a lesson item plays; [name] as the analytics name it. */
interface MediaContentType {
    val name: String
}

/** An exercise of the games' list: its title, description and icon, and its category. */
interface ExerciseItem {
    val titleRes: Int
    val descriptionRes: Int
    val iconRes: Int
    val category: ExerciseCategory
}

enum class ExerciseCategory { LETTER_HUNT }

/** An input of a lesson's step that names its kind (`Skills` is the "aspect" one). */
interface AspectInput {
    fun getType(): String
}

/** The words screen's state as its list item holds it. */
interface MyWordsScreenState

/** An item of the words screen's list. */
interface MyWordsVmState

/** An error the web video player reports. */
interface PlayerError

/** The tabs of the songs screen, one a tab state of [LearnWithSongsState]. */
enum class LearnWithSongsTab { Songs, Vocabulary, CompletedLessons }

/** The completed lessons tab: its load status and its lessons. */
data class CompletedLessonsTabState(val status: LessonsLoadStatus, val lessons: List<Any?>)

enum class LessonsLoadStatus { Loading }

/** The load state of a list; the songs tab starts in [Loading]. */
sealed interface LoadState {
    object Loading : LoadState
}

/** A category of songs. */
interface CategoryId

object CategoryDefaults {
    val NoCategories: Set<CategoryId> = emptySet()
}

/** A song of the learned language. */
interface LangSong

/** A word a revision went through (the words learned and failed of a flashcards session). */
interface WordUidTrack
