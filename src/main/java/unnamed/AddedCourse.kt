package unnamed

/**
 * lastActivityAt is nullable, so callers must handle a missing timestamp.
 */
data class AddedCourse(
  // The user's level in the course: the first commit's level type Ranked2 (its tutor state takes this
  // level as a Ranked2), which this file names Ranked.
  val level: Ranked2,
  val lastActivityAt: Timestamp?,
  val course: Course
)
