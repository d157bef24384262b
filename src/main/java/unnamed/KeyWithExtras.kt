/*
 * Pairs a string key with an extras map and gives value equality: two instances match only when
 * both the key and the extras contents match.
 */
package unnamed

class KeyWithExtras(val key: String, extras: Map<String, Any>) {

    /**
     * Copied with toMap so later edits to the caller's map cannot change this key's equality or
     * hash.
     */
    val extras: Map<String, Any> = extras.toMap()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherKey = other as? KeyWithExtras ?: return false

        if (this.key != otherKey.key) return false
        if (this.extras != otherKey.extras) return false

        return true
    }

    override fun hashCode(): Int {
        var result = this.key.hashCode()
        result = result * 31 + this.extras.hashCode()
        return result
    }

    override fun toString(): String {
        return "Key(key=" + this.key + ", extras=" + this.extras + ")"
    }
}
