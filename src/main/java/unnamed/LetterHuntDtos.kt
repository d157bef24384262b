package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A finished Letter Hunt game's outcome: won or not, in how many guesses. */
@Serializable
data class LetterHuntResult(val attempts: Int, val won: Boolean)

/** Today's Letter Hunt word (GET /v1/letter-hunt/today), with the user's result when played. */
@Serializable
data class LetterHuntTodayDto(
    val date: String,
    val word: String,
    val description: String? = null,
    val played: Boolean = false,
    val result: LetterHuntResult? = null,
)

/**
 * One page of past days (the wire names of LetterHuntArchiveSerializer); every field may be
 * absent: page 1, the counts 0, no items.
 */
@Serializable
data class LetterHuntArchiveDto(
    val items: List<LetterHuntDayItemDto?> = emptyList(),
    val page: Int = 1,
    val count: Int = 0,
    val total: Int = 0,
    @SerialName("per_page") val perPage: Int = 0,
)

/** Whether a guessed word is in the game's dictionary (GET /v1/letter-hunt/word/{w}). */
@Serializable
data class WordExistsDto(val exists: Boolean)

/** A finished game's result, posted to /v1/letter-hunt/result. */
@Serializable
data class ResultRequestDto(val date: String, val won: Boolean, val attempts: Int)

/** The result as the server keeps it. */
@Serializable
data class ResultResponseDto(val result: LetterHuntResult? = null)

/** The error body of a refused result: its service code. */
@Serializable
data class LetterHuntErrorBody(val code: Int? = null)
