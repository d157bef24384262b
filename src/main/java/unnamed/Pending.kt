/*
 * Wraps a CompletableDeferred and exposes it only as a Deferred. Equals and hashCode delegate to
 * that deferred, so two wrappers of the same deferred count as equal keys.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

class Pending(deferred: CompletableDeferred<*>) {
    val deferred: Deferred<*> = deferred

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Pending) {
            return false
        }
        return deferred == other.deferred
    }

    override fun hashCode(): Int {
        return deferred.hashCode()
    }

    override fun toString(): String {
        return "Pending(deferred=$deferred)"
    }
}
