/*
 * Serializable wrapper that holds a single CreatingPlanInput as a
 * LetterHuntHubOrReviewSerializable.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CreatingPlan(
    val input: CreatingPlanInput,
) : LetterHuntHubOrReviewSerializable
