/*
 * Serializable pronunciation result: an integer score, accent detection, the mispronounced sounds
 * and improvement advice text.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PronunciationResponse(val score: Int,
                                 val accentDetection: AccentDetection,
                                 val mispronouncedSound: List<String>,
                                 val howToImprove: String)
