package subscriptions

/**
 * Gap written from the 1x1 lessons' OneXOnePricingPageViewModel: after a payment it loads the user's subscriptions
 * again and reads only whether that failed. Nothing in the first commit implements it. (The schedule's view model,
 * out, names other members of it.)
 */
interface SubscriptionsRepository {
    suspend fun loadSubscriptions(): Result<Any?>
}
