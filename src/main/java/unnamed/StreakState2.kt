package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.serialization.Serializable

/**
 * The streak the streak screen shows: its [count] of days and whether it is active (kept today).
 * [daysCompletedCount] and [daysCompleted] are the days of the week the server counts as completed;
 * [streakLengthLost] is the lost streak the server's streak names; [shieldsRemaining] the shields left,
 * as the server's streak names them. Written from its callers (StreaksViewModel, StreakSettingsStore).
 */
data class StreakState2(
    val count: Int,
    val isActive: Boolean,
    val daysCompletedCount: Int,
    val daysCompleted: List<Int>?,
    val streakLengthLost: Int?,
    val shieldsRemaining: Int?,
) {
    fun isEmpty(): Boolean = count == 0
}

/**
 * Where the streak screen was opened from ([route]: the place its analytics names). Serializable: the
 * streak screen's route (`Streak`) carries it.
 */
@Serializable
sealed class StreakSource(val route: String)

@Serializable
data object StreakSourceMyPlan : StreakSource("my_plan")

/** The streak screen opened by a lesson's exit (the lesson's StreakDestination). */
@Serializable
data object StreakSourceLesson : StreakSource("lesson")

/**
 * The line of text the streak screen shows under the count, picked at random once. The first
 * commit names no options: three is this build's choice.
 */
enum class StreakTextOption(val id: Int) {
    FIRST(1),
    SECOND(2),
    THIRD(3),
}

sealed interface StreaksEvent

data object StreaksCloseEvent : StreaksEvent

data object StreaksReloadEvent : StreaksEvent

data object StreaksPaywallEvent : StreaksEvent

/** The place a paywall is opened from. */
enum class PaywallPlace { STREAKS, MY_PLAN, LESSON_LIMIT, HOME, MY_WORDS, LEVEL_ASSESSMENT }

/** What a paywall is opened with (OpenPaywallAction's input). */
interface PaywallInput

/** The paywall opened from a [place]. */
data class PaywallConfig(val place: PaywallPlace) : PaywallInput

/**
 * The streak the streak screen reloads: the server's (GET /v1/courses/streak), for the user's
 * premium state; none when the fetch fails (each caller keeps what it had, as its `?:` and `?.` say).
 */
class StreakSettingsStore(
    private val streakRepository: StreakRepository,
    private val userState: AnalyticsTracker2,
) {
    suspend fun fetch(): StreakState2? {
        val streak = try {
            streakRepository.fetchStreak(userState.getUserState() is PremiumState)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return null
        }
        return StreakState2(streak.count, streak.count > 0, streak.daysCompleted.size, streak.daysCompleted, streak.streakLengthLost, streak.shieldsRemaining)
    }
}
