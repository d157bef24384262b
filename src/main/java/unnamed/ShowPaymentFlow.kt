/*
 * Payment action naming a product, always of type "subs", with value equality on product id and
 * type.
 */
package unnamed

class ShowPaymentFlow(
    val productId: String,
) : PaymentFlowAction {
    val productType = "subs"

    override fun equals(other: Any?): Boolean {
        return if (this !== other) {
            if (other is ShowPaymentFlow) {
                if (productId == other.productId && productType == other.productType) return true
            }
            false
        } else true
    }

    /**
     * productType never varies, so the hash depends only on productId and stays consistent with
     * equals.
     */
    override fun hashCode(): Int {
        return productId.hashCode() * 31 + 3541555
    }

    override fun toString(): String {
        return "ShowPaymentFlow(productId=$productId, productType=${productType})"
    }
}
