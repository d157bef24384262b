/*
 * Failed pronunciation result with value, phonemes and word parts, printed under the name Failure.
 */
package unnamed

import java.util.ArrayList

data class Failure2(
    val value: Int,
    val phonemes: ArrayList<Phoneme>,
    override val wordParts: ArrayList<WordPart>
): PronunciationResult {
    override fun toString(): String =
        "Failure(value=$value, phonemes=$phonemes, wordParts=$wordParts)"
}
