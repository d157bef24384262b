package unnamed

/**
 * Written from its implementers (BillingBundle's field): no caller reads a member of it.
 */
interface BillingSecondaryItem
