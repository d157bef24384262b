package unnamed

/**
 * Base of the inactive streak status (Inactive holds the streak).
 */
abstract class InactiveBase
