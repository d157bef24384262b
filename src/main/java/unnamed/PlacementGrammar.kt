/*
 * Plain data holder for a grammar score, growth points, error examples and improvement text.
 */
package unnamed

data class PlacementGrammar(
    val score: Int,
    val growthPoints: ArrayList<PlacementGrammarGrowthPoint>,
    val errorExamples: ArrayList<PlacementGrammarErrorExample>,
    val howToImprove: String,
)
