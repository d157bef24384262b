/*
 * Serializable data class holding one place string, typed as LetterHuntHubOrReviewSerializable.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class StreakWidgetBottomSheet(

    val place: String
) : LetterHuntHubOrReviewSerializable
