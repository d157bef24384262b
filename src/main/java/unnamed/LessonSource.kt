package unnamed

/** Where a lesson was opened from (LessonContext's source). Written from its user, which reads no member of it. */
interface LessonSource
