/*
 * A ListItem holding a title string and a cover string.
 */
package unnamed

data class Unfinished(
    val title: String,
    val cover: String
): ListItem
