/*
 * Event that carries a lessons source; its equality, hash and string form all come from that
 * source alone.
 */
package unnamed

class NextLessonsClicked(
    val source: LessonsSource,
) : LessonsScreenEvent {
    override fun equals(other: Any?): Boolean =
        this === other || (other is NextLessonsClicked && source == other.source)

    override fun hashCode(): Int = source.hashCode()

    override fun toString(): String = "NextLessonsClicked(source=$source)"
}
