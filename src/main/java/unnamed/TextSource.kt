package unnamed

/** A symbol of a constructor quiz's phrase, as its gap shows it. */
interface TextSource {
    val text: String
}
