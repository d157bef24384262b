/*
 * Serializable input: a flashcard source, a card count and an autoTransition flag, default false.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ReviewFlashcardsInput(val source: FlashcardSource, val flashcardsCount: Int, val autoTransition: Boolean = false)
