package unnamed

/** A card with two texts (Listening's, taken from its card). Written from its implementer. */
interface CardItem {
    val primaryText: String
    val secondaryText: String
}
