package unnamed

/**
 * Written from its users (MyPurchasesRedirectFlowModel: the tip): a marker, no member of it is read there.
 */
interface Tip
