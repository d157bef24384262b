package unnamed

/** An action of the course picking screens: switching to a course or a special course, picking a category. */
interface CourseAction
