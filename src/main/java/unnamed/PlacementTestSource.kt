package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Where the speaking assessment was opened from: the For You tab, or onboarding. */
@Serializable
@SerialName("com.cyrirel.words.navigation.routes.models.PlacementTestSource")
sealed class PlacementTestSource

@Serializable
@SerialName("com.cyrirel.words.navigation.routes.models.PlacementTestSource.Default")
data object PlacementTestSourceDefault : PlacementTestSource()

@Serializable
@SerialName("com.cyrirel.words.navigation.routes.models.PlacementTestSource.Onboarding")
data object PlacementTestSourceOnboarding : PlacementTestSource()
