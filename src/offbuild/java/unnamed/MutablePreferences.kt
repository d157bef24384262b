/*
 * Keeps typed values in a map keyed by y4e. Every write goes through putValue or clear/remove, and
 * each first passes checkMutable. Byte arrays are copied on the way in and out, and asMap, get,
 * equals and hashCode all handle them by content. The two conversion methods produce new instances
 * over a copied map with the guard flag set or cleared.
 */
package unnamed

import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A [Map]-like collection used to store typed preferences.
 *
 * It can be converted to a type-unsafe map via the [asMap] method to interact with methods that
 * are not type aware.
 */
class MutablePreferences {

    private val values: MutableMap<y4e, Any>

    private val mutationGuard: ieg

    /**
     * A LinkedHashMap keeps insertion order, which toString and asMap then follow.
     */
    constructor(mutationGuard: Boolean) : this(LinkedHashMap(), mutationGuard)

    constructor(values: MutableMap<y4e, Any>, mutationGuard: Boolean) {
        this@MutablePreferences.values = values
        this@MutablePreferences.mutationGuard = ieg(mutationGuard)
    }

    fun asMap(): Map<y4e, Any> {
        val entries: Collection<Map.Entry<y4e, Any>> = this@MutablePreferences.values.entries

        val sourceMap = entries.associate { entry ->
            val value = entry.value

            // Copies byte arrays so callers of the returned map cannot change stored bytes.
            val preferenceValue: Any = if (value is ByteArray) {
                value.copyOf()
            } else {
                entry.value
            }

            entry.key to preferenceValue
        }

        // The map itself is read-only; values other than byte arrays are returned as stored.
        return Collections.unmodifiableMap(sourceMap)
    }

    // A frozen instance refuses every change.
    fun checkMutable() {
        // Throws IllegalStateException while the guard flag is set; clear, remove and putValue
        // call this before changing anything.
        check(!(this@MutablePreferences.mutationGuard.b as AtomicBoolean).get()) {
            "Do mutate preferences once returned to DataStore."
        }
    }

    public override fun equals(other: Any?): Boolean {
        if (other !is MutablePreferences) return false

        val otherValues = other.values
        val thisValues = values

        // The same backing map means the two are equal with no further checks.
        if (otherValues === thisValues) return true

        if (otherValues.size != thisValues.size) return false

        if (otherValues.isEmpty()) return true

        return otherValues.all { entry ->
            val thisValue = thisValues[entry.key] ?: return@all false
            val otherValue = entry.value

            // Byte arrays compare by content, so two separate arrays holding [1, 2] are equal.
            if (otherValue is ByteArray) {
                thisValue is ByteArray && otherValue.contentEquals(thisValue)
            } else {
                otherValue == thisValue
            }
        }
    }

    internal operator fun get(key: y4e): Any? {
        val value = this@MutablePreferences.values[key]

        return if (value is ByteArray) {
            value.copyOf()
        } else {
            value
        }
    }

    internal operator fun <T> set(key: y4e, value: T) {
        this@MutablePreferences.putValue(key, value)
    }

    public fun clear() {
        this@MutablePreferences.checkMutable()

        this@MutablePreferences.values.clear()
    }

    public fun remove(key: y4e) {
        this@MutablePreferences.checkMutable()

        this@MutablePreferences.values.remove(key)
    }

    internal fun <T> putValue(key: y4e, value: T) {
        this@MutablePreferences.checkMutable()

        if (value == null) {
            // Writing null is the same as remove(key).
            this@MutablePreferences.remove(key = key)

            return
        }

        if (value is Set<*>) {
            // Copying the set means later changes to the caller's set do not reach the stored
            // value.
            val valueSet = value.toSet()

            this@MutablePreferences.values[key] = Collections.unmodifiableSet(valueSet)

            return
        }

        if (value is ByteArray) {
            val byteArray = value.copyOf()

            this@MutablePreferences.values[key] = byteArray

            return
        }

        this@MutablePreferences.values[key] = value
    }

    /**
     * Sums only the value hashes, with byte arrays hashed by content, so instances that are equal
     * under equals get the same hash.
     */
    public override fun hashCode(): Int = this@MutablePreferences.values
        .asSequence()
        .sumOf { entry ->
            val value = entry.value

            if (value is ByteArray) {
                value.contentHashCode()
            } else {
                value.hashCode()
            }
        }

    public override fun toString(): String = this@MutablePreferences.values.entries
        .joinToString(
            separator = ",\n",
            prefix = "{\n",
            postfix = "\n}",
            transform = { (key, value) -> "  $key: $value" })

    /**
     * Copies values through asMap, so the frozen instance shares no map or byte array with this
     * one.
     */
    internal fun mutableToNonMutable(): MutablePreferences = MutablePreferences(
        values = this@MutablePreferences.asMap().toMutableMap(),
        mutationGuard = true)

    internal fun nonMutableToMutable(): MutablePreferences = MutablePreferences(
        values = this@MutablePreferences.asMap().toMutableMap(),
        mutationGuard = false)
}
