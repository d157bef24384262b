package unnamed

/** The id of the lesson a LessonContext is of. Written from its user, which reads no member of it. */
interface LessonId
