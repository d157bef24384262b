/*
 * Holds text content and a color string, with data-class equality and copy.
 */
package unnamed

data class NoteVm(
    val text: TextContent,
    val color: String,
)
