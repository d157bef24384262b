package unnamed

/**
 * A source of a map that loads it while suspended. Written from its one caller, MapContinuation,
 * which resumes [load] after a suspension.
 */
interface MapSource {
    suspend fun load(): Any?
}
