/*
 * Serializable widget carrying id, title, type, description, order and a list of special courses,
 * which decodes as empty when absent.
 */
package unnamed

import com.cyrirel.words.courses_component_impl.data.remote.course.CourseModel
import com.cyrirel.words.for_you_component_impl.data.api.models.widgets.WidgetModel
import kotlin.collections.emptyList
import kotlinx.serialization.Serializable

@Serializable
data class SpecialCoursesModel(
    override val id: String,
    override val title: String,
    override val type: String,
    override val description: String,
    override val order: Int,
    val specialCourses: List<CourseModel> = emptyList()
) : WidgetModel
