package unnamed

/**
 * Where `ActivityTracker2` reads the time watched: a result holding a range whose whole seconds it turns into the
 * minutes of the chosen daily goal. Nothing in the build constructs the tracker, so no source is written.
 */
interface WatchTimeSource {
    suspend fun readTimeRange(): Result<TimeRange>

    data class TimeRange(val seconds: Int)
}
