/*
 * Response whose widget list elements are serialized polymorphically, each by its runtime type.
 */
package unnamed

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Serializable
data class WidgetListResponse(
    val widget: List<@Polymorphic Any>
)
