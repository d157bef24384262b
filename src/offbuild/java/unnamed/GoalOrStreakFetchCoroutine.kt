/*
 * Runs as a suspend lambda that fetches from the repository either the daily goal (kind 0) or the
 * streak (any other kind). It returns null when that goal type is absent from the goals list, in
 * which case the repository is not called.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class GoalOrStreakFetchCoroutine(
    private val kind: Int,
    private val goals: List<GoalType>,
    private val repository: GoalRepository,
    private val settings: SettingsRepository,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (kind) {
            0 -> fetchDailyGoal()
            else -> fetchStreak()
        }

    suspend fun fetchDailyGoal(): Countdown? {
        if (!goals.contains(GoalType.DailyGoal)) return null
        return repository.fetch("dailyGoal", FetchParams(repository, settings, null, 0))
    }

    suspend fun fetchStreak(): StreakState? {
        if (!goals.contains(GoalType.Streak)) return null
        return repository.fetch("streak", FetchParams(repository, settings, null, 1))
    }
}
