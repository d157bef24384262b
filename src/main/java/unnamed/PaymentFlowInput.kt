package unnamed

/**
 * Equality, hashing and the text form cover every constructor property (what the Poko annotation generated; no
 * compiler plugin for it is in the build, so they are written out).
 */
class PaymentFlowInput(
    val source: PaymentSource,
    val onPurchaseBehavior: PurchaseBehavior = PurchaseBehaviors.Default,
    val onCloseBehaviour: CloseBehaviour = CloseBehaviours.Default,
    val fromCache: Boolean = false,
    val callbackKey: String? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentFlowInput) return false
        return source == other.source && onPurchaseBehavior == other.onPurchaseBehavior &&
            onCloseBehaviour == other.onCloseBehaviour && fromCache == other.fromCache && callbackKey == other.callbackKey
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        result = result * 31 + onPurchaseBehavior.hashCode()
        result = result * 31 + onCloseBehaviour.hashCode()
        result = result * 31 + fromCache.hashCode()
        return result * 31 + (callbackKey?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "PaymentFlowInput(source=" + source + ", onPurchaseBehavior=" + onPurchaseBehavior + ", onCloseBehaviour=" +
            onCloseBehaviour + ", fromCache=" + fromCache + ", callbackKey=" + callbackKey + ")"
}
