package unnamed

/** The main navigation's route to a lesson. */
data class LessonRoute(val key: LessonKey) : BookKey

/** Where a category feed's lessons are opened from: the feed lists its course's lessons, so a lesson opens as from its course. */
val FeedSource: LearningSource = FromCourse
