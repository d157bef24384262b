/*
 * Holds one flashcard's course, id, word, audio, definition and image.
 */
package unnamed

data class FlashcardWord(
    val courseId: String,
    val cardId: Int,
    val word: String,
    val mp3: String,
    val definition: String?,
    val image: String?
)
