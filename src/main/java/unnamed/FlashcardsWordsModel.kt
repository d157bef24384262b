/*
 * Wraps a list of words, of any element type, as one value.
 */
package unnamed

data class FlashcardsWordsModel(
    val words: ArrayList<*>
)
