/*
 * Serializable record wrapping a NameInput, usable as a LetterHuntHubOrReviewSerializable value.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Name(
    val input: NameInput,
) : LetterHuntHubOrReviewSerializable
