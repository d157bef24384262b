package unnamed

/** A product tile of a vertical cards section (VerticalCards2's products). Written from its user, which reads no member of it. */
interface TileTag
