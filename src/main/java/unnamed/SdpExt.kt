/*
 * A record of five fields in which only uri is non-null, with hand-written equality, hashing and
 * printing that cover every field.
 */
package unnamed

class SdpExt(val direction: String?, val encryptUri: String?, val uri: String, val config: String?, val value: Long) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SdpExt) return false

        if (value != other.value) return false
        if (direction != other.direction) return false
        if (encryptUri != other.encryptUri) return false
        if (uri != other.uri) return false
        if (config != other.config) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        // Each null string field adds 0, so equal instances get equal hashes even when some fields
        // are null.
        result = 31 * result + (direction?.hashCode() ?: 0)
        result = 31 * result + (encryptUri?.hashCode() ?: 0)
        result = 31 * result + uri.hashCode()
        result = 31 * result + (config?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SdpExt(value=$value, direction=$direction, encryptUri=$encryptUri, uri=$uri, config=$config)"
    }
}
