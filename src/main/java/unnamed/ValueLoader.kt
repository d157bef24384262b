package unnamed

/**
 * Loads the value SafeResultRunner wraps in a Result.
 */
fun interface ValueLoader {
    suspend fun load(): LoadedValue
}
