package unnamed

/**
 * Written from its user (PaymentFlowInput): the behaviours on close; the default is the only one the code names.
 */
object CloseBehaviours {
    object Default : CloseBehaviour
}
