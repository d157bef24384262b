/*
 * Holds a session id, a timestamp and a map of extra custom keys, and compares, hashes and prints
 * instances by all three fields.
 */
package unnamed

internal class EventMetadata {
    val sessionId: String
    val timestamp: Long
    val additionalCustomKeys: Map<String?, String?>

    internal constructor(sessionId: String, timestamp: Long, additionalCustomKeys: MutableMap<String?, String?>) {
        this.sessionId = sessionId
        this.timestamp = timestamp
        // The map is stored as passed, not copied, so later changes the caller makes to it show up
        // here and in equals and hashCode.
        this.additionalCustomKeys = additionalCustomKeys
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventMetadata) return false

        return sessionId == other.sessionId &&
            timestamp == other.timestamp &&
            additionalCustomKeys == other.additionalCustomKeys
    }

    override fun hashCode(): Int {
        var result = sessionId.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + additionalCustomKeys.hashCode()
        return result
    }

    override fun toString(): String {
        return "EventMetadata(sessionId=$sessionId, timestamp=$timestamp, additionalCustomKeys=$additionalCustomKeys)"
    }
}
