/*
 * Holds the four strings of a plan request, serializable with kotlinx.serialization, with value
 * equality, hashing and text form computed over all four fields.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class CreatingPlanInput(
    val target: String,
    val native: String,
    val level: String,
    val type: String,
) {
    /**
     * Fixes target to "en", so the three arguments fill native, level and type in that order.
     */
    constructor(
        nativeLanguage: String,
        level: String,
        type: String,
    ) : this("en", nativeLanguage, level, type)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreatingPlanInput) return false
        return target == other.target && native == other.native && level == other.level && type == other.type
    }

    /**
     * Folds the fields in declaration order with multiplier 31, so equal instances always hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = target.hashCode()
        result = result * 31 + native.hashCode()
        result = result * 31 + level.hashCode()
        return result * 31 + type.hashCode()
    }

    override fun toString(): String =
        "CreatingPlanInput(target=" + target + ", native=" + native + ", level=" + level + ", type=" + type + ")"
}
