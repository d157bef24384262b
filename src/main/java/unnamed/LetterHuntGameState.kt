/*
 * Holds one immutable snapshot of a letter-guessing game screen: the word, submitted attempts,
 * typed input, per-letter keyboard states and a set of screen flags. Because every property is a
 * val, a changed state is made with the data class copy instead of by mutation.
 */
package unnamed

import androidx.annotation.StringRes

/**
 * The defaults describe a screen that is still loading, with isLoading true and word null. Every
 * other flag is false, counters are zero and collections are empty. errorMessage holds a string
 * resource id, or null when there is no error.
 */
data class LetterHuntGameState(
    val word: Word? = null,
    val gameState: LetterHuntStatus = LetterHuntStatus.Playing,
    val attempts: List<LetterHuntAttempt> = emptyList(),
    val currentInput: String = "",
    val keyboardStates: Map<Char, LetterKeyState> = emptyMap(),
    val streak: Int = 0,
    val hasPremium: Boolean = false,
    val showInfoSheet: Boolean = false,
    val showConfetti: Boolean = false,
    val resultCountdown: ResultCountdown? = null,
    val invalidShakeTrigger: Int = 0,
    val flipAnimationTrigger: Int = 0,
    @StringRes val errorMessage: Int? = null,
    val playedToday: Boolean = false,
    val todayResult: TodayResult? = null,
    val isValidating: Boolean = false,
    val isLoading: Boolean = true,
    val loadError: Boolean = false,
    val submitFailed: Boolean = false,
    val isSubmitting: Boolean = false,
    val showResult: Boolean = false,
    val isArchiveGame: Boolean = false,
    val hintRevealed: Boolean = false,
    val hintCollapsed: Boolean = false,
    val showSubmitHint: Boolean = false,
)
