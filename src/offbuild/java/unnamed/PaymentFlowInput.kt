package unnamed

import dev.drewhamilton.poko.Poko

/**
 * Poko generates equals, hashCode and toString from the constructor properties.
 */
@Poko
class PaymentFlowInput(
    val source: PaymentSource,
    val onPurchaseBehavior: PurchaseBehavior = PurchaseBehaviors.Default,
    val onCloseBehaviour: CloseBehaviour = CloseBehaviours.Default,
    val fromCache: Boolean = false,
    val callbackKey: String? = null,
)
