/*
 * Serializable input for a song lesson, whose six fields, duration included, are all plain
 * strings.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class LearnWithSongsLessonInput(
    val songId: String,
    val cover: String,
    val artist: String,
    val title: String,
    val duration: String,
    val category: String
)
