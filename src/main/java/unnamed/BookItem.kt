package unnamed

/**
 * A lesson card of a feed, as the category feed reads it: its lesson's id and title, its
 * course ([contentKey], the course id its lesson opens with), whether it is the lesson to go on with ([isActive]) and
 * whether it is locked to the user ([isBookmarked]).
 */
interface BookItem {
    val id: Long
    val title: String
    val contentKey: String
    val isActive: Boolean
    val isBookmarked: Boolean
}
