/*
 * Wraps a ZoneId. Equality, hashing and printing all delegate to that zone and are final, so any
 * two ZoneWrapper instances, of any subclass, are equal when their zones match.
 */
package unnamed

import java.time.ZoneId

open class ZoneWrapper(val zone: ZoneId) {
    final override fun equals(other: Any?): Boolean {
        return this === other || other is ZoneWrapper && zone == other.zone
    }

    final override fun hashCode(): Int {
        return zone.hashCode()
    }

    final override fun toString(): String {
        return zone.toString()
    }

    companion object {
        val UTC: FixedOffsetZone = FixedOffsetZone(ZoneId.of("UTC"))
    }
}
