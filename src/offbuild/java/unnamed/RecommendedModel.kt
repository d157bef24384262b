/*
 * Serializable widget model that adds a list of courses to the shared widget fields, including an
 * order value.
 */
package unnamed

import com.cyrirel.words.for_you_component_impl.data.api.models.widgets.WidgetModel
import kotlinx.serialization.Serializable

/**
 * Compile-time serializer generation requires Course to be serializable too.
 */
@Serializable
internal data class RecommendedModel(
    override val id: String,
    override val title: String,
    override val type: String,
    override val description: String,
    override val order: Int,
    val items: List<Course>
) : WidgetModel
