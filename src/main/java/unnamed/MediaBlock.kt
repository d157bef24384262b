package unnamed

/**
 * Written from its users (MyPurchasesRedirectFlowModel: the media): a marker, no member of it is read there.
 */
interface MediaBlock
