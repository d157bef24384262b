/*
 * Payment-flow item naming a product id and type, printed as ShowPaymentFlow.
 */
package unnamed

data class ShowPaymentFlow7(
    val productId: String,
    val productType: String
) : PaymentFlowItem {

    override fun toString(): String = "ShowPaymentFlow(productId=$productId, productType=$productType)"
}
