/*
 * Holds preference values keyed by Key objects behind a frozen flag kept in guard, so mutations
 * fail once the map is frozen while reads stay open. Byte arrays are copied on every put, get and
 * snapshot, and sets are stored as unmodifiable copies, so callers never share a mutable value
 * with the map. Equality, hashing and printing treat byte arrays by content.
 */
package unnamed

import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

/** Wraps data to control whether it should be mutable */
class PreferencesMap(
  val values: MutableMap<Key<*>, Any>,
  frozen: Boolean
) {
  /**
   * The flag is read from guard.state as an AtomicBoolean each time assertMutable runs.
   */
  val guard = Guard(frozen)

  constructor(frozen: Boolean) : this(LinkedHashMap(), frozen)

  /**
   * Both copy methods go through snapshot, so byte arrays are duplicated and the new map shares no
   * storage with this one; only the frozen flag differs.
   */
  fun copyAsMutable(): PreferencesMap {
    return PreferencesMap(snapshot().toMutableMap(), false)
  }

  fun copyAsReadOnly(): PreferencesMap {
    return PreferencesMap(snapshot().toMutableMap(), true)
  }

  fun get(key: Key<*>): Any? {
    val value = values[key]
    // Returns a copy of stored bytes, so a caller editing the array can't change the stored value.
    return if (value is ByteArray) value.copyOf() else value
  }

  fun put(key: Key<*>, value: Any?) {
    putValue(key, value)
  }

  fun remove(key: Key<*>) {
    assertMutable()
    values.remove(key)
  }

  fun clear() {
    assertMutable()
    values.clear()
  }

  fun snapshot(): Map<Key<*>, Any> =
    Collections.unmodifiableMap(values.mapValues { (_, value) ->
      when (value) {
        is ByteArray -> value.copyOf()
        else -> value
      }
    })

  fun assertMutable() {
    if ((guard.state as AtomicBoolean).get()) {
      Checks.fail(
        "Do not mutate preferences once returned to DataStore."
      )
    }
  }

  fun putValue(key: Key<*>, value: Any?) {
    assertMutable()

    // A null value means removal, which checks mutability again through remove.
    when (value) {
      null -> remove(key)
      is Set<*> -> values[key] = Collections.unmodifiableSet(value.toSet())
      is ByteArray -> values[key] = value.copyOf()
      else -> values[key] = value
    }
  }

  override fun equals(other: Any?): Boolean {
    if (other !is PreferencesMap) {
      return false
    }
    val otherValues = other.values;
    val ownValues = values;

    if (otherValues === ownValues) {
      return true
    }

    // The sizes must match before the loop, so finding every entry of other in this map also
    // covers the reverse direction.
    if (otherValues.size != ownValues.size) {
      return false
    }

    if (otherValues.isEmpty()) {
      return true
    }

    for ((key, value) in otherValues) {
      val otherValue = ownValues[key]
      // Stored values are never null, so a null lookup means the key is absent and the maps
      // differ.
      val isEqual = if (otherValue != null) {
        if (value is ByteArray) {
          otherValue is ByteArray && value.contentEquals(otherValue)
        } else {
          value == otherValue
        }
      } else {
        false
      }

      if (!isEqual) {
        return false
      }
    }

    return true
  }

  override fun hashCode(): Int {
    // Sums the value hashes and leaves keys out; byte arrays hash by content to match equals.
    return values.entries.sumOf { (_, value) ->
      when (value) {
        is ByteArray -> value.contentHashCode()
        else -> value.hashCode()
      }
    }
  }

  override fun toString(): String {
    return values.entries.joinToString(",\n", "{\n", "\n}",
      transform = { (key, value) ->
        when (value) {
          is ByteArray -> "  ${key.name} = ${value.contentToString()}"
          else -> "  ${key.name} = $value"
        }
      })
  }
}
