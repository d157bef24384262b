/*
 * A PaymentEvent wrapping the outcome of a payment as a Result. Equality and hash delegate to
 * Result, so two successes match when their values are equal.
 */
package unnamed

class PaymentResult4(
    val result: Result<Any?>
) : PaymentEvent {
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is PaymentResult4) return false
        if(this.result != other.result) return false
        return true
    }
    override fun hashCode(): Int {
        var result = this.result.hashCode()
        return result
    }
    override fun toString(): String {
        // Result's own toString shows either the success value or the wrapped failure.
        return StringBuilder().append("PaymentResult(result=").append(
            this.result.toString()
        ).append(")").toString()
    }
}
