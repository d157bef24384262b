/*
 * SubscriptionAction wrapping a Result; being covariant in E, PaymentResult3<Sub> can be used as
 * PaymentResult3<Super>.
 */
package unnamed

internal data class PaymentResult3<out E>(
    val result: Result<E>,
) : SubscriptionAction
