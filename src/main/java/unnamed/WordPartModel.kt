/*
 * Serializable result for one word part: its phoneme, whether it was correct, and a score.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class WordPartModel(
    val part: String,
    val phoneme: String,
    val correct: Boolean,
    val score: Float,
)
