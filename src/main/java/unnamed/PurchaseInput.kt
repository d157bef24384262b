package unnamed

/**
 * Written from its implementers (MyPurchases' field, and the paywall screens that test a screen with `is PurchaseInput`): no caller reads a member of it.
 */
interface PurchaseInput
