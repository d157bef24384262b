/*
 * Serializable value wrapping one source string, typed as LetterHuntHubOrReviewSerializable.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable data class LetterHuntHub(val source: String) : LetterHuntHubOrReviewSerializable {
    companion object
}
