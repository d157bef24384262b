package unnamed

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * The kotlinx.serialization plugin needs a serializer for every property type, including the date.
 */
@Serializable
data class PlacementTestFeedbackInput(
    val from: PlacementTestFeedbackFrom,
    val source: PlacementTestSource,
    val date: LocalDateTime,
)
