/*
 * Serializable note that pairs its text with a color held as a string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NoteModel(val text: NoteText, val color: String)
