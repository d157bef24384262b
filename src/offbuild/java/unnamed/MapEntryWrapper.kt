/*
 * Mutable map entry whose behaviour depends on classId. Mode 0 holds a String key and a value from
 * a ck2 map, and mode 1 holds the entry currently held by a kki iterator. The two modes store key
 * and value in swapped slots. In each mode, setValue writes the new value into the owning map as
 * well as into the entry.
 */
package unnamed

class MapEntryWrapper : MutableMap.MutableEntry<Any?, Any?> {
    @JvmField
    val classId: Int

    @JvmField
    val owner: Any

    // Holds the key for case 0 and the value for case 1
    @JvmField
    var keyOrValue: Any?

    // Holds the value for case 0 and the key for case 1
    @JvmField
    var valueOrKey: Any?

    constructor(map: ck2, key: String, value: Any) {
        this.classId = 0
        this.owner = map
        this.keyOrValue = key
        this.valueOrKey = value
    }

    constructor(iterator: kki) {
        this.classId = 1
        this.owner = iterator
        val entry = iterator.e as Map.Entry<*, *>
        this.valueOrKey = entry.key
        val current = iterator.e as Map.Entry<*, *>
        this.keyOrValue = current.value
    }

    override fun equals(other: Any?): Boolean {
        when (this.classId) {
            0 -> {
                // Mode 0 follows the Map.Entry contract, so it can equal any entry with the same
                // key and value; mode 1 falls back to identity.
                if (other is Map.Entry<*, *>) {
                    return (this.keyOrValue as String) == other.key && this.valueOrKey == other.value
                }
                return false
            }
            else -> return super.equals(other)
        }
    }

    override val key: Any?
        get() {
            when (this.classId) {
                0 -> return this.keyOrValue as String
                else -> return this.valueOrKey
            }
        }

    override val value: Any?
        get() {
            when (this.classId) {
                0 -> return this.valueOrKey
                else -> return this.keyOrValue
            }
        }

    override fun hashCode(): Int {
        when (this.classId) {
            // Key hash xor value hash, as Map.Entry requires: key "a" (97) with value 1 gives 96.
            0 -> return (this.keyOrValue as String).hashCode() xor this.valueOrKey.hashCode()
            else -> return super.hashCode()
        }
    }

    override fun setValue(newValue: Any?): Any? {
        when (this.classId) {
            0 -> {
                // A null value throws here, before any field or map changes.
                val value = newValue!!
                val previous = this.valueOrKey
                this.valueOrKey = value
                val map = this.owner as ck2
                val index = map.a(this.keyOrValue as String)
                // When map.a returns a negative index, only this entry's own copy is updated.
                if (index >= 0) {
                    map.b[index] = value
                }
                return previous
            }
            else -> {
                val iterator: k2 = this.owner as kki
                val map = iterator.c_2 as pzh
                val previous: Any?
                if (map.c().d == iterator.b) {
                    previous = this.keyOrValue
                    map.put(this.valueOrKey, newValue)
                    this.keyOrValue = newValue
                } else {
                    Checks.failModified()
                    previous = null
                }
                return previous
            }
        }
    }

    override fun toString(): String {
        when (this.classId) {
            0 -> return (this.keyOrValue as String) + "=" + this.valueOrKey
            else -> return super.toString()
        }
    }
}
