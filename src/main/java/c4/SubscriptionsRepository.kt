package c4

/**
 * Gap written from the group lessons' CreditsPoller (pricing page): after a payment it fetches the user's subscriptions
 * again and reads only whether that failed. Nothing in the first commit implements it.
 */
interface SubscriptionsRepository {
    suspend fun fetchSubscriptions(): Result<Any?>
}
