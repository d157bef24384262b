package unnamed

import kotlinx.datetime.LocalDate

/** What the Letter Hunt puzzle screen draws ([WordGameViewModel]'s state). */
data class WordGameState(
    val isLoading: Boolean = false,
    val puzzle: LetterHuntPuzzle? = null,
    val gameStatus: GameState = GameStateActive(0, emptyList()),
    val guesses: List<GuessRow> = emptyList(),
    val currentGuess: String = "",
    val letterStates: Map<Char, LetterMark> = emptyMap(),
    val isGameFinished: Boolean = false,
    val pendingResult: LetterHuntResult? = null,
    val showErrorSnackbar: Boolean = false,
    val showResultDialog: Boolean = false,
    val navigatePlay: Boolean = false,
    val showInfoSheet: Boolean = false,
    val showHelp: Boolean = false,
    val showConfetti: Boolean = false,
    val snackbarMessage: Int? = null,
    val isValidating: Boolean = false,
    val shakeCount: Int = 0,
    val submitCount: Int = 0,
    val conflictResolved: Boolean = false,
    val isSubmittingResult: Boolean = false,
)

/** Where a Letter Hunt game stands, with the evaluated rows. */
sealed interface GameState
data class GameStateActive(val attempt: Int, val guesses: List<GuessRow>) : GameState
data class GameStateWin(val attempts: Int, val guesses: List<GuessRow>) : GameState
data class GameStateLoss(val guesses: List<GuessRow>) : GameState
data object GameStateNoResult : GameState

/** What the puzzle screen posts to [WordGameViewModel]. */
sealed interface WordGameEvent
data class CharEntered(val letter: Char) : WordGameEvent
data object SubmitEvent : WordGameEvent
data object RejectEvent : WordGameEvent
data object HelpRequested : WordGameEvent
data object HelpDismissed : WordGameEvent, HubAction
data object StartRequested : WordGameEvent, PlaybackEvent
data object ShowInfoSheetRequested : WordGameEvent
data object HideConfettiRequested : WordGameEvent
data object ResultDialogRequested : WordGameEvent
data object EscapeRequested : WordGameEvent
data object BackPressed : WordGameEvent, OnboardingEvent, SourceLanguageEvent
data object FocusAnimationRequested : WordGameEvent
data object ErrorDismissed : WordGameEvent
data object GameFinishedEvent : WordGameEvent
data object RetryRequested : WordGameEvent

/** The game's icons whose taps are logged. */
enum class GameIcon(val value: String) { HelpIcon("help") }

/** The route of a finished game's result dialog. */
data class ResultDialogScreen(val screenName: String)

/** The puzzle's description shows as a hint from the third wrong row of a game still in play. */
fun shouldShowHint(state: WordGameState): Boolean =
    state.gameStatus is GameStateActive && state.guesses.size >= 3 && state.puzzle?.description != null

/** A guessed row of an unfinished game: its letters (the puzzle's feedback is computed again on restore). */
typealias LetterHuntGuess = String

/** A stored unfinished game of this day and word, its rows evaluated again; null for another game. */
fun restoreGameState(progress: LetterHuntInProgressGame, puzzle: LetterHuntPuzzle, date: LocalDate): GameStateActive? {
    if (progress.date != date || progress.wordId != puzzle.id) return null
    val rows = progress.guesses.map { computeWordleFeedback(it, puzzle.word) }
    return GameStateActive(rows.size, rows)
}
