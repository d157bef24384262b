/*
 * Serializable content: a type tag and products with contextually resolved serializers.
 */
package unnamed

@kotlinx.serialization.Serializable
data class VerticalCards(
    val type: String,
    val products: List<@kotlinx.serialization.Contextual Any?>
) : Content
