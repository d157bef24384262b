package unnamed

/**
 * Written from its user (CobraSubsV1ConfigModel's products, "products" in the config): a marker, no member of it is read.
 */
interface CobraProduct
