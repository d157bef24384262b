package unnamed

/**
 * What ModifierHolder holds.
 */
interface ModifierClient
