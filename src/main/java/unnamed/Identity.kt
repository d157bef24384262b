/*
 * Pairs optional user and device ids with a properties map, which the short constructor leaves
 * empty.
 */
package unnamed

data class Identity(
    val userId: String?,
    val deviceId: String?,
    val userProperties: Map<String, Any?>
) {
    constructor(userId: String? = null, deviceId: String? = null) : this(userId, deviceId, emptyMap())
}
