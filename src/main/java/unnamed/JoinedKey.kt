/*
 * Pairs an optional Int with any value as a two-part key that is compared field by field.
 */
package unnamed

class JoinedKey(val left: Int?, val right: Any?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JoinedKey) return false
        if (left != other.left) return false
        if (right != other.right) return false
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        // A null left hashes to zero, so every key is hashable.
        result = 31 * result + (left?.hashCode() ?: 0)
        // Enums hash by ordinal, which equal enums share, so hashes match equals and stay the same
        // across runs.
        result = 31 * result + (if (right is Enum<*>) right.ordinal else right?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "JoinedKey(left=$left, right=$right)"
}
