package unnamed

/**
 * What a ValueLoader loads.
 */
interface LoadedValue
