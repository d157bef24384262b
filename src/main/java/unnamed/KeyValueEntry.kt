package unnamed

/**
 * A key with its value, as KeyValue copies them.
 */
class KeyValueEntry(@JvmField val key: String, @JvmField val value: String)
