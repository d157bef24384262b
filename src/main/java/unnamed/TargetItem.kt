package unnamed

/**
 * The target StateHolder4 keeps beside its count.
 */
interface TargetItem
