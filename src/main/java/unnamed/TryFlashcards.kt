/*
 * A content item that carries a FlashcardsState.
 */
package unnamed

data class TryFlashcards(val state: FlashcardsState) : ContentItem2
