package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where the placement test's feedback was opened from: a call, or a test's results (by the results' id).
 * Written from its callers: [PlacementTestFeedbackInput]'s `from`, the serial names and the one `id` field that
 * the first commit's serializers (`LazyValueFactory` kinds 14-16, `PlacementTestFeedbackResultsSerializer`) give.
 */
@Serializable
@SerialName("com.cyrirel.words.navigation.routes.models.PlacementTestFeedbackFrom")
sealed class PlacementTestFeedbackFrom

@Serializable
@SerialName("com.cyrirel.words.navigation.routes.models.PlacementTestFeedbackFrom.Call")
data object PlacementTestFeedbackFromCall : PlacementTestFeedbackFrom()

@Serializable
@SerialName("com.cyrirel.words.navigation.routes.models.PlacementTestFeedbackFrom.Results")
data class PlacementTestFeedbackResults(val id: String) : PlacementTestFeedbackFrom()
