/*
 * Pairs a course item with an optional value, and compares and hashes by the key alone, ignoring
 * value.
 */
package unnamed

class ScopedKey(val key: CourseItem, val value: ScopedValue?) {
    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun equals(other: Any?): Boolean = other is ScopedKey && key == other.key
}
