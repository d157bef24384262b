/*
 * Holds a nullable string-keyed configuration map alongside a Long timestamp.
 */
package unnamed

data class ConfigData(
    val config: Map<String, Any>?,
    val timestamp: Long
)
