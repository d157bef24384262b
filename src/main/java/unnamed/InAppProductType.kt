package unnamed

/**
 * Written from its users (BillingProductType, BillingProductTypes): the one-time ("inapp") product type of the
 * billing library; its value is BillingProductType's.
 */
object InAppProductType : BillingProductType
