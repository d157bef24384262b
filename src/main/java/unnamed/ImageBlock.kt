package unnamed

/**
 * Written from its users (the paywall config models' images: GiraffeSubsV1ConfigModel, FlamingoSubsV1ConfigModel, PaymentV2): a marker, no member of it is read there.
 */
interface ImageBlock
