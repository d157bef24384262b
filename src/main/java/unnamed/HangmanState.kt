package unnamed

data class HangmanState(
    val word: String,
    val hint: String?,
    val answer: String,
    val example: String?,
    val title: String,
    val targetId: String,
    val positions: List<Int>,
    /** What each hidden position shows. */
    val revealed: Map<Int, LetterCell>,
    /** The hidden positions still open, leftmost first. */
    val remaining: List<Int>,
    /** The letters still to type, in the order of [remaining]. */
    val letters: List<Char>,
    /** The wrong letters typed. */
    val attempts: Int,
    val revealedAll: Boolean,
    val submitted: Boolean,
    /** Set when the hint is to be shown after a wrong letter. */
    val finished: Boolean,
)

/** What a hidden position of the word shows. */
sealed interface LetterCell {
    val text: String
}

/** Not typed yet. */
data class HiddenLetter(override val text: String) : LetterCell

data class CorrectText(override val text: String) : LetterCell

data class WrongLetter(override val text: String) : LetterCell

/** Shown by revealing the whole word. */
data class ConvertedText(override val text: String) : LetterCell
