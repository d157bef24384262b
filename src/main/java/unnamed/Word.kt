/*
 * Holds a word, its nullable definition and its mp3 string.
 */
package unnamed

data class Word(
    @JvmField val word: String,
    @JvmField val definition: String?,
    @JvmField val mp3: String
)
