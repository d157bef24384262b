/*
 * Plain data pairing a said word and its level with a list of suggested alternatives.
 */
package unnamed

data class PlacementVocabularyEnhancementsItem(
    val wordSaid: String,
    val level: String,
    val suggestions: List<String>
)
