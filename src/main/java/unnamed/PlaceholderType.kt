package unnamed

/**
 * The kind of a [Placeholder] (written from Placeholder, its only user, which reads no member of it:
 * the first commit lacks the class).
 */
interface PlaceholderType
