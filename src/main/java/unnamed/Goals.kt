/*
 * Serializable wrapper around a GoalsInput, typed as a LetterHuntHubOrReviewSerializable.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Goals(
    val input: GoalsInput,
) : LetterHuntHubOrReviewSerializable
