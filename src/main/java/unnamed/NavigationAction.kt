package unnamed

/**
 * Written from its implementer (NavigateToPaymentFlow): a marker, no member is read.
 */
interface NavigationAction
