/*
 * Event carrying the clicked SongItem; toString prints it as LessonClicked.
 */
package unnamed

data class LessonClickedEvent(
    val item: SongItem
) : LessonEvent {

    override fun toString(): String = "LessonClicked(item=$item)"
}
