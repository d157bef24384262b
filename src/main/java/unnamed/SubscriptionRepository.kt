package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop

/**
 * The user's subscription as the home reads it, from the billing purchases (the billing stand-in
 * answers unpaid).
 */
class SubscriptionRepository(private val billingRepository: BillingRepository) {
    private var subscription = Subscription(if (billingRepository.premium.value) SubscriptionStatus.ACTIVE else SubscriptionStatus.NONE)

    /** The subscription last read. */
    fun getSubscription(): Subscription = subscription

    /** Refreshes the purchases and reads the subscription from them. */
    suspend fun fetchSubscription(): Subscription {
        billingRepository.refreshPurchases()
        return Subscription(if (billingRepository.premium.value) SubscriptionStatus.ACTIVE else SubscriptionStatus.NONE)
    }

    fun updateSubscription(subscription: Subscription) {
        this.subscription = subscription
    }

    /** Each change of the purchases' premium after it was first read. */
    val updates: Flow<Boolean> = billingRepository.premium.drop(1)
}

data class Subscription(val status: SubscriptionStatus)

enum class SubscriptionStatus { NONE, ACTIVE }

/** What a subscription gives access to. */
sealed interface AccessLevel

data object BasicAccess : AccessLevel

data object FullAccess : AccessLevel

fun resolveAccessLevel(status: SubscriptionStatus): AccessLevel =
    if (status == SubscriptionStatus.ACTIVE) FullAccess else BasicAccess
