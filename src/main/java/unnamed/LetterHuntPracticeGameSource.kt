/*
 * Serializable wrapper holding a source string; toString labels it LetterHuntPracticeGame.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class LetterHuntPracticeGameSource(
    val source: String
) : LetterHuntHubOrReviewSerializable {
    override fun toString(): String = "LetterHuntPracticeGame(source=$source)"
}
