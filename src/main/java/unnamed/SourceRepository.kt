package unnamed

/**
 * Loads a value by its key (KeyedSuspendAction hands the value on).
 */
interface SourceRepository {
    suspend fun load(key: String): Any?
}
