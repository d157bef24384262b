/*
 * Serializable configuration record with identifiers, a title and free-form JSON properties.
 */
package unnamed

@kotlinx.serialization.Serializable
data class ConfigurationModel(
    val id: String,
    val slug: String,
    val title: String,
    val properties: kotlinx.serialization.json.JsonObject,
)
