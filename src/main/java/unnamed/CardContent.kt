package unnamed

/** A card with a title and a subtitle (Definition4's, taken from its card). Written from its implementer. */
interface CardContent {
    val title: String
    val subtitle: String
}
