/*
 * Holds an agent's name plus an optional avatar URL and personality as a kotlinx-serializable
 * class, reading and writing avatarUrl under the key avatar_url, and gives it value equality,
 * hashing and a text form written out by hand.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class AiAgentInfo2(
    val name: String,
    @SerialName("avatar_url") val avatarUrl: String?,
    val personality: String?
) {
    /**
     * Only the three fields count in equality and hashing.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AiAgentInfo2) return false

        if (name != other.name) return false
        if (avatarUrl != other.avatarUrl) return false
        if (personality != other.personality) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Null fields add 0, so objects that equal() each other also share a hash code.
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + (personality?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AiAgentInfoModel(name=$name, avatarUrl=$avatarUrl, personality=$personality)"
    }
}
