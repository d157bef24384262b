package unnamed

/**
 * lastActivityAt is nullable, so callers must handle a missing timestamp.
 */
data class AddedCourse(
  val level: Ranked,
  val lastActivityAt: Timestamp?,
  val course: Course
)
