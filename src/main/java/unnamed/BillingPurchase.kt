/*
 * Holds one purchase's token, product ids, acknowledgement flag and optional order id, with a
 * hand-built toString.
 */
package unnamed

data class BillingPurchase(val purchaseToken:String, val products:ArrayList<String>,
                           val isAcknowledged:Boolean, val orderId:String?) {
    override fun toString(): String =
        "DradatorPurchase(purchaseToken=" + purchaseToken + ", products=" + products + ", isAcknowledged=" +
            isAcknowledged + ", orderId=" + orderId + ")"
}
