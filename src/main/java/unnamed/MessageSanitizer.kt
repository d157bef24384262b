package unnamed

/** Makes an error message fit for an analytics value: one line, at most 100 characters. */
object MessageSanitizer {
    fun sanitize(message: String?): String = message.orEmpty().replace(Regex("\\s+"), " ").take(100)
}
