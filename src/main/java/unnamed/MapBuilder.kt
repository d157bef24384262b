package unnamed

object MapBuilder {
    /** [map] with the entry [key] to [value] added; it replaces an entry of [map] under [key]. */
    fun withEntry(key: String, value: String, map: Map<String, String>): Map<String, String> =
        map + (key to value)
}
