package unnamed

import kotlinx.datetime.LocalDate

data class PlayWordClickedEvent(
    val date: LocalDate,
) : Learning {
    /**
     * The hash depends only on the date's value (kotlinx's LocalDate hashes its java.time value).
     */
    override fun hashCode(): Int = date.hashCode()

    override fun toString(): String = "PlayWordClicked(date=$date)"
}
