/*
 * An abstract read-only set base that fixes equality to set semantics: two sets are equal when
 * their sizes match and one contains all elements of the other, and the hash does not depend on
 * order.
 */
package unnamed

abstract class ReadOnlySet<out E> : kotlin.collections.a<E>, Set<E> {

    constructor() : super(0)

    constructor(variant: Int) : super(0)

    final override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Set<*>) return false
        if (size != other.size) return false
        @Suppress("UNCHECKED_CAST")
        return containsAll(other as Collection<E>)
    }

    // Order-independent: sum of the element hash codes
    final override fun hashCode(): Int {
        var result = 0
        for (element in this) {
            result += element?.hashCode() ?: 0
        }
        return result
    }

    /**
     * Subclasses must override this, because hashCode iterates the set and this default throws.
     */
    override fun iterator(): Iterator<E> {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    companion object
}
