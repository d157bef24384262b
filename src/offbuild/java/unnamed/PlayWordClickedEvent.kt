package unnamed

data class PlayWordClickedEvent(
    val date: SerializableLocalDate,
) : Learning {
    /**
     * The hash depends only on date.value, not on the date object.
     */
    override fun hashCode(): Int = date.value.hashCode()

    override fun toString(): String = "PlayWordClicked(date=$date)"
}
