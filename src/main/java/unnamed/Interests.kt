/*
 * Serializable data wrapper carrying an InterestsInput as a LetterHuntHubOrReviewSerializable.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Interests(val input: InterestsInput) : LetterHuntHubOrReviewSerializable
