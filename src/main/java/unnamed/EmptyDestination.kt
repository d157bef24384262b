package unnamed

/**
 * The destination of a [TabItem] (written from TabItem, its only user, which reads no member of it: the
 * first commit lacks the class).
 */
interface EmptyDestination
