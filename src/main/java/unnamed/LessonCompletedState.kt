/*
 * Wraps a LessonState as a LessonResult2 whose text form is LessonCompleted(state=...).
 */
package unnamed

data class LessonCompletedState(
    val state: LessonState,
) : LessonResult2 {
    override fun toString(): String = "LessonCompleted(state=$state)"
}
