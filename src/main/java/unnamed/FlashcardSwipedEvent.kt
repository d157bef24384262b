/*
 * A screen event recording a flashcard swipe's direction and card index.
 */
package unnamed

public data class FlashcardSwipedEvent(
    val direction: ActionType2Command,
    val index: Int
) : ScreenEvent {
    override fun toString(): String = "FlashcardSwiped(direction=$direction, index=$index)"
}
