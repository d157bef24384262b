package unnamed

/**
 * A key of a MapHolder's map.
 */
interface MapKey
