package unnamed

/** An event of the course list: a course was switched to. */
interface CourseEvent
