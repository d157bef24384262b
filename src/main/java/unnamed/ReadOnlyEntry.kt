/*
 * Holds a fixed key and value as a Map.Entry whose equality, hashing and text depend on which
 * constructor built it.
 */
package unnamed

class ReadOnlyEntry : Map.Entry<Any?, Any?> {
    // Kind 1 compares by content; kind 0 keeps identity semantics.
    val kind: Int
    override val key: Any?
    override val value: Any?

    constructor(key: Any?, value: Any?) {
        kind = 0
        this.key = key
        this.value = value
    }

    constructor(key: String, value: List<*>) {
        kind = 1
        this.key = key
        this.value = value
    }

    override fun equals(other: Any?): Boolean = when (kind) {
        1 -> other is Map.Entry<*, *> && other.key == key && other.value == value
        else -> super.equals(other)
    }

    override fun hashCode(): Int = when (kind) {
        // Follows the Map.Entry contract, so a kind 1 entry equals and hashes like a standard
        // entry with the same key and value.
        1 -> key.hashCode() xor value.hashCode()
        else -> super.hashCode()
    }

    override fun toString(): String = when (kind) {
        1 -> "$key=$value"
        else -> super.toString()
    }
}
