/*
 * Records a game's date, word identifier and ordered list of guesses.
 */
package unnamed

import kotlinx.datetime.LocalDate

data class LetterHuntInProgressGame(
    val date: LocalDate,
    val wordId: String,
    val guesses: List<LetterHuntGuess>
)
