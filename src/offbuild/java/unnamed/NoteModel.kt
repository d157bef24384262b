package unnamed

/**
 * Value type: equality and copy cover both text and color.
 */
@y0h
data class NoteModel(val text: NoteText, val color: String)
