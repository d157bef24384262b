package unnamed

/**
 * The type a LocalClass wraps.
 */
interface TypeInfo
