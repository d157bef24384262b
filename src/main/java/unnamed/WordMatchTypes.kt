package unnamed

/** The match-pairs exercise a [WordMatchViewModel] runs. */
data class WordMatchParams(val exercise: MatchPairsExercise)

data class MatchPairsExercise(val quiz: MatchPairsQuiz)

/** One match-pairs quiz: its kind ([header]) and its two columns with the right pairs. */
data class MatchPairsQuiz(val id: String, val header: QuizType, val content: MatchPairsContent)

/** [answers] are the right pairs as "left=right", e.g. "cat=Katze". */
data class MatchPairsContent(
    val leftItems: List<String>,
    val rightItems: List<String>,
    val answers: List<String>,
)

/** What a match-pairs quiz pairs: translations, endings, prefixes, or missing letters. */
enum class QuizType { TRANSLATE, MATCH_ENDINGS, MATCH_PREFIXES, FILL_MISSING_LETTERS }

/** The column an option stands in. */
enum class Side { LEFT, RIGHT }

/** One option of a column: its text, the hint it shows, and whether it is picked. */
data class PairOption(
    val text: String,
    val hint: OptionHint,
    val state: PairOptionState = PairOptionState.Default,
) {
    fun withState(state: PairOptionState): PairOption = copy(state = state)
}

enum class PairOptionState { Default, Selected }

/**
 * The hint an option shows: none, or itself highlighted once [TimedHint.wordDisplayTime] ms pass
 * without a pick. [ResetHint] is what the screen posts ([HintEvent]) when the hints are to start
 * over. `NoHint` is nested: the sign-in screen's `NoHint` is another class.
 */
sealed interface OptionHint {
    data object NoHint : OptionHint
}

data class TimedHint(val wordDisplayTime: Long) : OptionHint

data object ResetHint : OptionHint

/** What the match-pairs screen posts to [WordMatchViewModel]. */
sealed interface WordMatchIntent

/** A tap on the option at [index] of the column [side]. */
data class SelectOption(val index: Int, val side: Side) : WordMatchIntent

data class HintEvent(val hint: OptionHint) : WordMatchIntent

/** The quiz is done and the lesson goes on. */
data object OpenItem : WordMatchIntent

/** Delay of the hint that a pick moves to its counterpart, as the other exercises' next hints. */
private const val COUNTERPART_HINT_MS = 6_000L

/**
 * The picked side's rule (the rule of the merged `ValueTransform` kind 13 over its options, which
 * stays out with that class): the option at [index] is picked, the others of the column are not.
 * An index out of range picks none.
 */
class OptionSelector(private val index: Int) : (List<PairOption>) -> List<PairOption> {
    override fun invoke(options: List<PairOption>): List<PairOption> = options.mapIndexed { i, option ->
        option.withState(if (i == index) PairOptionState.Selected else PairOptionState.Default)
    }
}

/**
 * The other side's rule: the hint moves to the option of text [value] (the picked option's
 * counterpart), and every other option of the column loses its hint; with no counterpart (null)
 * the column keeps no hint. [kind] is the place of the call (12 for the counterpart).
 */
class ValueFilter(private val value: String?, private val kind: Int) : (List<PairOption>) -> List<PairOption> {
    override fun invoke(options: List<PairOption>): List<PairOption> {
        var placed = false
        return options.map { option ->
            if (!placed && value != null && option.text == value) {
                placed = true
                option.copy(hint = TimedHint(COUNTERPART_HINT_MS))
            } else {
                option.copy(hint = OptionHint.NoHint)
            }
        }
    }
}

/** A wrong pair's option is no longer picked ([kind]: 10 for the left column, 9 for the right). */
class OptionClearer(private val kind: Int) : (PairOption) -> PairOption {
    override fun invoke(option: PairOption): PairOption = option.withState(PairOptionState.Default)
}

/** The list with the item at [index] replaced by [transform] of it. */
fun <T> List<T>.replaceAt(index: Int, transform: (T) -> T): List<T> =
    mapIndexed { i, item -> if (i == index) transform(item) else item }

fun List<PairOption>.clearHints(): List<PairOption> = map { it.copy(hint = OptionHint.NoHint) }

fun List<PairOption>.reshuffled(): List<PairOption> = shuffled()

/** Once a pair is found the left column's hints have served: its options of text lose them. */
fun List<PairOption>.mapNonBlankItems(): List<PairOption> =
    map { if (it.text.isNotBlank()) it.copy(hint = OptionHint.NoHint) else it }
