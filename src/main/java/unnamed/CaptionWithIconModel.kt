package unnamed

/**
 * Written from its users (FlamingoSubsV1ConfigModel: the points): a marker, no member of it is read there.
 */
interface CaptionWithIconModel
