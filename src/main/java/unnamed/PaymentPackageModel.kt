package unnamed

/**
 * Written from its user (RabbitSubsV3ConfigModel's payment package, "package" in the config): a marker, no member of it is read.
 */
interface PaymentPackageModel
