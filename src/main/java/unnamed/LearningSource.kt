package unnamed

import kotlinx.serialization.Serializable

/** Where a lesson was opened from. */
@Serializable
sealed interface LearningSource

/** A lesson opened from its course. */
@Serializable
data object FromCourse : LearningSource

/** A lesson opened from the home screen. */
@Serializable
data object FromHome : LearningSource

/** A lesson opened from a notification; [campaign] is the notification's, when it names one. */
@Serializable
data class FromNotification(val campaign: String? = null) : LearningSource

/** A lesson opened from the search. */
@Serializable
data object FromSearch : LearningSource

/** A lesson opened by a deep link (`course/<id>/lesson/<n>`). */
@Serializable
data object FromDeepLink : LearningSource

/** A lesson opened from the review. */
@Serializable
data object FromReview : LearningSource

/** A lesson opened from the lesson history. */
@Serializable
data object FromHistory : LearningSource
