package unnamed

/** An event of the lessons screen (NextLessonsClicked's type). Written from its implementer. */
interface LessonsScreenEvent
