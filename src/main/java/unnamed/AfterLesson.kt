/*
 * Wraps the ResponseState shown after a lesson as a LessonScreen.
 */
package unnamed

data class AfterLesson(
    val afterLessonState: ResponseState,
) : LessonScreen
