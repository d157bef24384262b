/*
 * Holds a Throwable as a Serializable value, equal to another Failure3 only when the exceptions
 * compare equal.
 */
package unnamed

import java.io.Serializable

class Failure3(val exception: Throwable) : Serializable {
    override fun equals(other: Any?): Boolean {
        return other is Failure3 && exception == other.exception
    }

    override fun hashCode(): Int {
        return exception.hashCode()
    }

    override fun toString() = "Failure($exception)"
}
