package unnamed

/** Where the next lessons were asked for from (NextLessonsClicked's source). Written from its user, which reads no member of it. */
interface LessonsSource
