package unnamed

/**
 * Written from its caller (`SolidPaymentV1.bottomSheet`, the other plans' sheet of the paywall): no member is read.
 */
interface BottomSheet
