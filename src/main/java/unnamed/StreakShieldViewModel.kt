/*
 * Seeds screen state from the constructor's streak count, shield count and enabled flag. Logs a
 * view event once on creation, then turns user events into navigation effects. Close and back both
 * send the close effect, and continue sends the continue effect, all through the base class's
 * effects channel.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.StreakShieldEvent.BackClicked
import unnamed.StreakShieldEvent.CloseClicked
import unnamed.StreakShieldEvent.ContinueClicked

class StreakShieldViewModel(
    streakCount: Int,
    shieldsCount: Int,
    isEnabled: Boolean,
    val navigation: StreakShieldNavigation,
    analytics: AnalyticsDispatcher
) : BaseViewModel2<StreakShieldState, StreakShieldEvent>(
    initialState = StreakShieldState(
        streakCount = streakCount,
        streakShieldCount = shieldsCount,
        isEnabled = isEnabled,
    )
) {
    init {
        val current = state.value
        val currentStreak = current.streakCount
        val currentShields = current.streakShieldCount
        // Counts are sent as strings, and category is added after the map is built, so it is
        // always general.
        val params = mapOf(
            "shields_remaining" to currentShields.toString(),
            "streak_count" to currentStreak.toString(),
        ) + ("category" to "general")
        for (tracker in analytics.listeners as List<EventSink3>) {
            try {
                tracker.logEvent("streak_shield_save_viewed", params)
            } catch (e: Exception) {
                // a failing tracker is logged and the others still receive the event
                tracker.name
                Timber.e(e)
            }
        }
        viewModelScope.launch { }
    }

    override suspend fun handleEvent(event: StreakShieldEvent) {
        // The when expression has no else branch, so a new event type must get a branch here.
        return when (event) {
            CloseClicked, BackClicked -> effects.send(CloseNavigation)
            ContinueClicked -> effects.send(ContinueNavigation)
        }
    }

}
