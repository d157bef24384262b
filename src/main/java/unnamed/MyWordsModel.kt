/*
 * Serializable widget model with the shared WidgetModel fields. Input may leave out total and
 * lastLearned, which default to null, but it must give revisionInfo, even if as null.
 */
package unnamed

import com.cyrirel.words.for_you_component_impl.data.api.models.widgets.WidgetModel
import kotlinx.serialization.Serializable

@Serializable
data class MyWordsModel(
    override val id: String,
    override val title: String,
    override val type: String,
    override val description: String,
    override val order: Int,
    val total: Int? = null,
    val lastLearned: Int? = null,
    val revisionInfo: RevisionInfo?,
) : WidgetModel
