package unnamed

import kotlinx.serialization.Serializable

/**
 * The kotlinx.serialization plugin needs a serializer for every property type, including iba.
 */
@Serializable
data class PlacementTestFeedbackInput(
    val from: FeedbackOrigin,
    val source: PlacementTestSource,
    val date: iba,
)
