/*
 * Serializable input of level, aspect, goal, optional image URL and lessons; each lesson element
 * needs a contextual serializer registered in the serializers module in use.
 */
package unnamed

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class IntroInput(
    val langLevel: String,
    val aspect: String,
    val goal: String,
    val imageUrl: String?,
    val lessons: List<@Contextual Any?>
) {
    companion object
}
