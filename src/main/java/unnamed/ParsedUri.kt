package unnamed

/**
 * A link split into the parts DeepLinkParser reads. `toString` gives the link as it was written.
 */
interface ParsedUri {
    fun scheme(): String?

    /** The host without user info and port. */
    fun host(): String?

    /** The path, "" when the link has none. */
    fun path(): String

    /** The raw query after '?', or null when the link has none. */
    fun query(): String?
}
