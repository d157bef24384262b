/*
 * A keyed map of extras where equality, hash code and text form all come from the extras map
 * alone, and subclasses supply lookup through get.
 */
package unnamed

import java.util.LinkedHashMap

abstract class CreationExtras {
    /**
     * A LinkedHashMap keeps insertion order, so toString lists entries in the order they were
     * added.
     */
    val extras: LinkedHashMap<l94, Any?> = LinkedHashMap()
    
    abstract operator fun get(key: l94): Any?
    
    final override fun equals(other: Any?): Boolean {
        if (other is CreationExtras) {
            return other.extras == extras
        }
        return false
    }
    
    final override fun hashCode(): Int {
        var result = extras.hashCode()
        return result
    }
    
    final override fun toString(): String {
        return "CreationExtras(extras=$extras)"
    }
}
