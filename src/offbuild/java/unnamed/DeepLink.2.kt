package unnamed

/**
 * Keeps the link as a raw string; nothing here parses it.
 */
internal data class DeepLink(val uri: String)
