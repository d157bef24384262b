package unnamed

/**
 * Written from its implementers (RabbitSubsConfig's properties): no caller reads a member of it.
 */
interface RabbitProperties
