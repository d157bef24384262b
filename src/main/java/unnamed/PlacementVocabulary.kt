/*
 * Holds a vocabulary placement result: a cefr distribution list, a score, a list of enhancements,
 * an active vocabulary size, a unique word count and advice text. Equality, hashing and toString
 * each cover all six fields in declaration order.
 */
package unnamed

import java.util.ArrayList

class PlacementVocabulary(
    val cefrDistribution: List<Any?>,
    val score: Int,
    val vocabularyEnhancements: ArrayList<Any?>,
    val activeVocabularySize: Int,
    val uniqueWords: Int,
    val howToImprove: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlacementVocabulary) return false

        // List fields compare by contents and order, so the same entries listed differently make
        // two results unequal.
        if (cefrDistribution != other.cefrDistribution) return false
        if (score != other.score) return false
        if (vocabularyEnhancements != other.vocabularyEnhancements) return false
        if (activeVocabularySize != other.activeVocabularySize) return false
        if (uniqueWords != other.uniqueWords) return false
        if (howToImprove != other.howToImprove) return false

        return true
    }

    /**
     * Int fields are added as they are, since an Int hashes to itself. For example, with a running
     * result r and score 5, the next step gives 31 * r + 5.
     */
    override fun hashCode(): Int {
        var result = cefrDistribution.hashCode()
        result = 31 * result + score
        result = 31 * result + vocabularyEnhancements.hashCode()
        result = 31 * result + activeVocabularySize
        result = 31 * result + uniqueWords
        result = 31 * result + howToImprove.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlacementVocabulary(cefrDistribution=$cefrDistribution, score=$score," +
                " vocabularyEnhancements=$vocabularyEnhancements," +
                " activeVocabularySize=$activeVocabularySize, uniqueWords=$uniqueWords," +
                " howToImprove=$howToImprove)"
    }
}
