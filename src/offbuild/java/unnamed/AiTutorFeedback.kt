package unnamed

import kotlinx.serialization.Serializable

/**
 * The generated serializer requires TutorFeedbackInput to be serializable as well.
 */
@Serializable
data class AiTutorFeedback(val input: TutorFeedbackInput) : ShippingContext
