package unnamed

/** A lesson of a lesson list. */
interface LessonItem
