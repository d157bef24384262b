package unnamed

/**
 * A source with a current value that it loads (SequentialRunner reads two in turn).
 */
interface ValueSource {
    fun currentValue(): Number?
    suspend fun load()
}
