/*
 * Pairs a key with an index and compares them by value. For example, index 2 hashes to 62 plus the
 * key's hash.
 */
package unnamed

class KeyIndexPair(val key: ComposeUtilsKt, val index: Int) : ComposeUtilsKt() {
    override fun equals(other: Any?): Boolean {
        if (other !is KeyIndexPair) {
            return false
        }
        return other.key == key && other.index == index
    }

    override fun hashCode(): Int {
        return index * 31 + key.hashCode()
    }
}
