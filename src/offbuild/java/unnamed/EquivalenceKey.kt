/*
 * Wraps a subject so that equality and hashing go through the given EqualityPolicy and also
 * require an equal policy and an equal tag.
 */
package unnamed

class EquivalenceKey(
    val subject: Any?,
    val equivalence: EqualityPolicy,
    val tag: StateOwner,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is EquivalenceKey) {
            if (
                this.equivalence == other.equivalence &&
                this.equivalence.areEqual(this.subject, other.subject) &&
                this.tag == other.tag
            ) {
                return true
            }
        }
        return false
    }

    /**
     * This stays consistent with equals only if hashOf returns equal hashes for subjects that
     * areEqual accepts.
     */
    override fun hashCode(): Int {
        return this.tag.hashCode() +
                (this.equivalence.hashOf(this.subject) + this.equivalence.hashCode() * 31) * 31
    }
}
