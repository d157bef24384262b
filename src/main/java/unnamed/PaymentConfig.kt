package unnamed

/**
 * Written from its implementers (PaymentV2) and users (RabbitSubsV1State's config; PolymorphicSerializerSelector picks it
 * for a paywall's configuration): a paywall configuration; no caller reads a member of it.
 */
interface PaymentConfig
