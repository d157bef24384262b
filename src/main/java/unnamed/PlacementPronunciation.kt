/*
 * A placement test's pronunciation result: score, accent, mispronounced sounds and advice.
 */
package unnamed

data class PlacementPronunciation(val score: Int,
                                  val accentDetection: AccentDetection,
                                  val mispronouncedSounds: ArrayList<*>,
                                  val howToImprove: String
)
