package unnamed

interface Ranked : Comparable<Ranked> {
    /** Value that instances are compared by. */
    fun rank(): Int

    /**
     * Orders by ascending rank; equal ranks give 0.
     */
    fun compareRank(other: Ranked): Int = rank().compareTo(other.rank())
}
