package unnamed

/**
 * Written from its users (MyPurchasesRedirectFlowModel: the footer): a marker, no member of it is read there.
 */
interface Footer
