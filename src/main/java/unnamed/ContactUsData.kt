/*
 * Holds authorization, fetched subscription state, conversion data and a nullable user id.
 */
package unnamed

data class ContactUsData(
    val authorization: Authorization,
    val subscriptionState: FetchedItem<SubscriptionInfo2>,
    val conversionData: Map<String, Any>,
    val appUserId: String?
) {}
