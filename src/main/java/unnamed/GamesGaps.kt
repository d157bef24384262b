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
