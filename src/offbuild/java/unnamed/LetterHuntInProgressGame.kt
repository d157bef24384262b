package unnamed

/**
 * One unfinished game's guesses, identified by date and word id.
 */
data class LetterHuntInProgressGame(
    val date: SerializableLocalDate,
    val wordId: String,
    val guesses: List<LetterHuntGuess>
)
