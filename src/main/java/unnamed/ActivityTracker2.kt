/*
 * Reads a watched time range and stores it in minutes as the chosen daily goal; the other methods
 * run that read, or a direct goal write, on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ActivityTracker2(
    private val dailyGoalSource: DailyGoalDataSource,
    private val source: WatchTimeSource,
) {
    suspend fun reportWatchedMinutes() {
        // When the read fails, getOrNull gives null, so no goal is written.
        source.readTimeRange()
            .getOrNull()?.let { range ->
                val minutes = range.seconds / 60
                dailyGoalSource.setDailyGoalChosen(minutes)
            }
    }

    suspend fun loadPending() = withContext(Dispatchers.IO) {
        source.readTimeRange()
    }

    suspend fun runInBackground() = withContext(Dispatchers.IO) {
        reportWatchedMinutes()
    }

    suspend fun fetchResult(minutes: Int) = withContext(Dispatchers.IO) {
        runCatching { dailyGoalSource.setDailyGoalChosen(minutes) }
    }
}
