package unnamed

abstract class LongProgression(start: Long, endInclusive: Long) : Iterable<Long> {
    val first = start

    // Aligns the end to the last value reachable from the start with a step of 1.
    val last: Long = if (start < endInclusive) {
        // Any value mod 1 is 0, so difference is 0 and last equals endInclusive; for example,
        // 3..10 gives last 10.
        val endMod = (endInclusive % 1L).let { if (it < 0L) it + 1L else it }
        val startMod = (start % 1L).let { if (it < 0L) it + 1L else it }
        val difference = ((endMod - startMod) % 1L).let { if (it < 0L) it + 1L else it }
        endInclusive - difference
    } else {
        endInclusive
    }

    override fun iterator(): Iterator<Long> = LongStepIterator(first, last)

    companion object
}
