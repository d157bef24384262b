/*
 * Equality and hashing depend only on the wrapped key, so two wrappers of equal keys compare
 * equal.
 */
package unnamed

class KeyWrapper(
    val key: Key
) : KeyHolder {
    override fun equals(other: Any?): Boolean {
        return other is KeyWrapper && key == other.key
    }

    override fun hashCode(): Int {
        return key.hashCode() * 31
    }
}
