/*
 * Data class wrapping an untyped Result, so two instances are equal exactly when their Results are
 * equal, whether both hold success values or both hold failures.
 */
package unnamed

data class PaymentResult(val result: Result<Any?>) : PaymentResultMarker {
	override fun toString(): String {
		return "PaymentResult(result=${this.result})"
	}

	override fun hashCode(): Int {
		return this.result.hashCode()
	}

	override operator fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		} else if (other !is PaymentResult) {
			return false
		} else {
			val otherResult: PaymentResult = other
			return this.result == otherResult.result
		}
	}
}
