package unnamed

/**
 * An event of the lessons feed (the level sheet's dismissal, [UserDismissLevelSheet]; a lesson
 * picked, OnLessonSelected).
 */
interface FeedEvent
