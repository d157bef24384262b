package unnamed

/**
 * The card a lesson card shows. Written from its readers: a definition card's title and subtitle
 * (Definition4), a listening card's two texts (Listening).
 */
interface Card {
    val title: String
    val subtitle: String
    val primaryText: String
    val secondaryText: String
}
