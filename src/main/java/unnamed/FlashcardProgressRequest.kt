/*
 * Serializable payload pairing word-progress entries, empty by default, with an integer learned
 * time.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FlashcardProgressRequest(
    val words: List<WordPairProgressRequest> = emptyList(),
    val timeLearned: Int
)
