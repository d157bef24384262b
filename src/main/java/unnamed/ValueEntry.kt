package unnamed

/**
 * The entry ValueHolder2 holds beside its index.
 */
interface ValueEntry
