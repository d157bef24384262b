package unnamed

/** What the streak widget shows: the user's streak from the server, premium as the user state says. */
class WidgetsRepository(
    private val streakRepository: StreakRepository,
    private val userStateSource: AnalyticsTracker2,
) {
    /** The streak last handed over by [updateStreakState]. */
    private var lastStreak: StreakModel? = null

    /**
     * The streak, or, when the server can't be reached, the one last handed over by [updateStreakState] (null when
     * none was: the widget then shows no count).
     */
    suspend fun loadStreak(): StreakModel? =
        runCatching { streakRepository.fetchStreak(userStateSource.getUserState() is PremiumState) }.getOrNull() ?: lastStreak

    /** Keeps [streak] with its count moved by [offset] as the streak the widget shows. */
    fun updateStreakState(streak: StreakModel, offset: Int) {
        lastStreak = streak.copy(count = streak.count + offset)
    }
}
