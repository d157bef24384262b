package unnamed

/**
 * Written from its users (CamelOtV1ConfigVm: the payment package): a marker, no member of it is read there.
 */
interface PaymentPackageVm
