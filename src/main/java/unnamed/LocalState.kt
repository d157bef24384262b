/*
 * Wraps a single CopyBlock as a LearningBuddyState. Its text form, equality and hash all come from
 * that block alone.
 */
package unnamed

class LocalState(
    val copy: CopyBlock
) : LearningBuddyState {

    override fun toString(): String {
        return "Local(copy=$copy)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalState) return false

        if (copy != other.copy) return false

        return true
    }

    override fun hashCode(): Int {
        return copy.hashCode()
    }
}
