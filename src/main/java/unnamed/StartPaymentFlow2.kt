/*
 * Payment command that starts a purchase flow for one product id with the product type fixed at
 * "inapp", so equality and hashing depend only on productId.
 */
package unnamed

class StartPaymentFlow2(val productId: String) : PaymentCommand {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StartPaymentFlow2) return false
        return productId == other.productId && "inapp" == "inapp"
    }

    override fun hashCode(): Int {
        return 31 * (productId.hashCode()) + "inapp".hashCode()
    }

    override fun toString(): String {
        return "StartPaymentFlow(productId=$productId, productType=inapp)"
    }
}
