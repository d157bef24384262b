package unnamed

/** What the streak widget shows: the user's streak from the server, premium as the user state says. */
class WidgetsRepository(
    private val streakRepository: StreakRepository,
    private val userStateSource: AnalyticsTracker2,
) {
    /** The streak, or null when the server can't be reached (the widget then shows no count). */
    suspend fun loadStreak(): StreakModel? =
        runCatching { streakRepository.fetchStreak(userStateSource.getUserState() is PremiumState) }.getOrNull()
}
