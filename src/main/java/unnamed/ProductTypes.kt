package unnamed

/**
 * Written from its users (BillingProductType, BillingProductTypes): the subscription ("subs") product type of the
 * billing library; its value is BillingProductType's.
 */
object ProductTypes : BillingProductType
