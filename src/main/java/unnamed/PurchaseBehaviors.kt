package unnamed

/**
 * Written from its user (PaymentFlowInput): the behaviours after a purchase; the default is the only one the code names.
 */
object PurchaseBehaviors {
    object Default : PurchaseBehavior
}
