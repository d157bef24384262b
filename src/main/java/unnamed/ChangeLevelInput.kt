package unnamed

import kotlinx.serialization.Serializable

/**
 * The input of the change-level sheet's route [ChangeLevelBottomSheet] (written from it, its only user, which
 * reads no member of it: the first commit lacks the class). Serializable, as the route that holds it is.
 */
@Serializable
sealed interface ChangeLevelInput
