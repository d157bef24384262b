package unnamed

import course.CourseId

// Gaps written from Book.kt (a book of the "my books" list) and AiTutor.kt (a tutor's card), which override these
// members. AiTutor.kt names the card type `BookItem` (the same six members; the built BookItem is another class, the
// category feed's card); it implements this one.

/**
 * A card of the lists: its item's id, its place (null unless given; a tutor's is always null), course, title, state
 * and whether active.
 */
interface ScreenState2 {
    val id: Long
    val index: Int?
    val courseId: CourseId
    val title: String
    val state: ItemState
    val isActive: Boolean
}

/** A card's state (a tutor card's). No caller reads a member. */
interface ItemState

/** A book's state on the list (the out MyBooksState.kt tells two kinds of it apart). No caller reads a member. */
interface BookState : ItemState

/** How a tutor lesson's length is given (AiTutor.kt's durationType). No caller reads a member. */
interface DurationType
