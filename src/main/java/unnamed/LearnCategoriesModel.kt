/*
 * Serializable widget model with the WidgetModel fields plus an optional categories list, which is
 * null when the input omits it.
 */
package unnamed

import com.cyrirel.words.for_you_component_impl.data.api.models.widgets.WidgetModel
import kotlinx.serialization.Serializable

@Serializable
data class LearnCategoriesModel(
    override val id: String,
    override val title: String,
    override val type: String,
    override val description: String,
    override val order: Int,
    val categories: List<Model>? = null,
) : WidgetModel
