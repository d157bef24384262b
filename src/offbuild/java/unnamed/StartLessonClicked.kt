/*
 * Lesson event that carries the book item whose start was clicked.
 */
package unnamed

data class StartLessonClicked(
    val item: BookItem
) : LessonEvent
