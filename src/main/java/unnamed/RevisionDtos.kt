package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One word due for revision: the word and its translation. */
@Serializable
data class RevisionWord(val id: String, val word: String, val translation: String) : WordUidTrack

/** The words due for revision (GET /v1/users/words/revision). */
@Serializable
data class FlashcardsWordsResponse(val words: List<RevisionWord> = emptyList())

/** How many words are due for revision (GET /v1/users/words/revision/info). */
@Serializable
data class FlashcardsCountResponse(val count: Int)

/** One revised word of a session: known (a right card) or not (a wrong one). */
@Serializable
data class WordPairProgressRequest(@SerialName("word_id") val wordId: String, val known: Boolean)
