package unnamed

/**
 * Written from its users (PaymentProperties, ProductProperties, CheetahSubsV1ConfigVm: the payment package): a marker, no member of it is read there.
 */
interface PaymentPackage
