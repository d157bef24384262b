package unnamed

import kotlinx.serialization.Serializable

/** Where a lesson was opened from. */
@Serializable
sealed interface LearningSource

/** A lesson opened from its course. */
@Serializable
data object FromCourse : LearningSource
