package unnamed

/**
 * Written from its implementers (UnknownMediaType, a media entry of a type the app does not know): a marker, they use no member of it.
 */
interface TypedEntry
