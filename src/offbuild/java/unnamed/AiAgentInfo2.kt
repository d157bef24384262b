package unnamed

import kotlinx.serialization.KSerializer

@Serializable2
class AiAgentInfo2(
    seen: Int,
    val name: String,
    val avatarUrl: String?,
    val personality: String?
) {
    /**
     * Each of the low three bits of seen marks one decoded field. All three must be set; otherwise
     * missingFields reports the gap and construction throws.
     */
    init {
        // All three fields are required
        if (7 != (seen and 7)) {
            FieldChecks.missingFields(seen, 7, AiAgentInfoSerializer.descriptor)
            throw NullPointerException()
        }
    }

    /**
     * seen takes no part in equality or hashing; only the three fields count.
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
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + (personality?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AiAgentInfoModel(name=$name, avatarUrl=$avatarUrl, personality=$personality)"
    }

    companion object {
        fun serializer(): KSerializer<AiAgentInfo2> {
            return AiAgentInfoSerializer
        }
    }
}
