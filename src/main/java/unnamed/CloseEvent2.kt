/*
 * Connection event that carries a close status, and is compared, hashed and printed by that status
 * alone.
 */
package unnamed

class CloseEvent2(val status: CloseStatus) : ConnectionEvent {
    override fun equals(other: Any?): Boolean {
        return this === other || other is CloseEvent2 && status == other.status
    }

    override fun hashCode(): Int {
        return status.hashCode()
    }

    override fun toString(): String {
        return "Close(status=$status)"
    }
}
