/*
 * A payment-flow effect that carries a product id, with the product type fixed as subs.
 */
package unnamed

internal class ShowPaymentFlow9(
    internal val productId: String,
) : PaymentFlowEffect {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowPaymentFlow9) return false
        if (productId != other.productId) return false
        // The product type is the constant subs on both sides, so equality depends on productId
        // alone.
        if ("subs" != "subs") return false
        return true
    }

    override fun hashCode(): Int {
        var result = productId.hashCode()
        result = 31 * result + "subs".hashCode()
        return result
    }

    override fun toString(): String {
        return "ShowPaymentFlow(productId=$productId, productType=subs)"
    }
}
