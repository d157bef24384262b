/*
 * Map entry that carries previous and next links and a removed flag for a linked structure;
 * equality and hashing use only the key and value, so two entries at different positions can
 * compare equal.
 */
package unnamed

internal class LinkedEntry(
    override val key: EntryKey,
    override val value: EntryValue,
) : Map.Entry<EntryKey, EntryValue> {
    var previous: LinkedEntry? = null
    var next: LinkedEntry? = null
    var removed = false

    override fun equals(other: Any?): Boolean {
        return this === other || other is LinkedEntry && key == other.key && value == other.value
    }

    override fun hashCode(): Int {
        return key.hashCode() * 31 + value.hashCode()
    }

    override fun toString(): String {
        return "Entry(key=$key, value=$value)"
    }
}
