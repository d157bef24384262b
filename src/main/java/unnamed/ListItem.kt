package unnamed

/**
 * An entry of a list of books (Unfinished: a title and a cover).
 */
interface ListItem
