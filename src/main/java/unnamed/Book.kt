/*
 * Holds one course book's display data and progress state as an immutable ScreenState2 value, with
 * index defaulting to null.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import course.CourseId

data class Book(
    override val id: Long,
    override val index: Int? = null,
    override val courseId: CourseId,
    val level: Ranked2,
    override val title: String,
    val color: Color,
    val author: String?,
    val image: String?,
    override val state: BookState,
    override val isActive: Boolean,
    val courseType: ScreenType,
) : ScreenState2
