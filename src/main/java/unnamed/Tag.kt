package unnamed

/**
 * The key TaggedValue is made with.
 */
interface Tag
