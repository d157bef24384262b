package unnamed

/** Something known by a key. */
interface KeyProvider {
    val key: String
}
