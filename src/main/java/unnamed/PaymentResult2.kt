/*
 * Wraps a Result as a PaymentEvent; equality and hash use only that result, and toString prints it
 * as PaymentResult.
 */
package unnamed

data class PaymentResult2(
    val result: Result<Any?>,
) : PaymentEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentResult2) return false
        return result == other.result
    }

    override fun hashCode(): Int = result.hashCode()

    override fun toString(): String = "PaymentResult(result=$result)"
}
