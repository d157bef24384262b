package unnamed

// Gaps written from LetterHuntGameState.kt (the Letter Hunt puzzle screen's own state). That state names these types
// only as its fields' types and reads no member of them; LetterHuntStatus.Playing is its default game state.

/** The puzzle's game state; the state starts at [Playing]. */
sealed interface LetterHuntStatus {
    data object Playing : LetterHuntStatus
}

/** One guessed row of the puzzle (the state's attempts). */
interface LetterHuntAttempt

/** A keyboard key's mark (the state's keyboardStates, by letter). */
interface LetterKeyState

/** The countdown shown with a result (null while none runs). */
interface ResultCountdown

/** Today's result (null until today's word was played). */
interface TodayResult
