package unnamed

import kotlinx.serialization.Serializable

/**
 * The generated serializer requires AiTutorFeedbackInput to be serializable as well.
 */
@Serializable
data class AiTutorFeedback(val input: AiTutorFeedbackInput) : LetterHuntHubOrReviewSerializable
