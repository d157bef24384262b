/*
 * Wraps PaymentFlowData as an OfferVariant whose equality, hash and text form all come from that
 * data alone.
 */
package unnamed

class Paywall(val data: PaymentFlowData) : OfferVariant {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Paywall) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString() = "Paywall(data=$data)"
}
