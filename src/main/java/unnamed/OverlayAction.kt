package unnamed

/**
 * Written from its implementer (ShowPaymentFlow5): a marker, no member is read.
 */
interface OverlayAction
