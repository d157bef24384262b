package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class StreakShieldViewModel(
    streakCount: Int,
    shieldsCount: Int,
    isEnabled: Boolean,
    val navigation: StreakShieldNavigation,
    analytics: AnalyticsService
) : BaseViewModel2<StreakShieldEvent, StreakShieldNavigation, StreakShieldState>(
    initialState = StreakShieldState(
        streakCount = streakCount,
        streakShieldCount = shieldsCount,
        isEnabled = isEnabled,
    )
) {
    /**
     * The viewed event is built from the store's initial state, not from the constructor arguments
     * directly.
     */
    init {
        val current = store.state.value
        val currentStreak = current.streakCount
        val currentShields = current.streakShieldCount
        val registry = analytics.registry
        // The category pair is added after the map is built, so every tracker receives exactly
        // these three keys.
        val params = mapOf(
            "shields_remaining" to currentShields.toString(),
            "streak_count" to currentStreak.toString(),
        ) + ("category" to "general")
        for (tracker in registry.trackers) {
            try {
                tracker.track("streak_shield_save_viewed", params)
            } catch (e: Exception) {
                // a failing tracker is logged and the others still receive the event
                tracker.name
                rhc.I(arrayOf<Any?>())
            }
        }
        viewModelScope.launch { }
    }

    override suspend fun handleEvent(event: StreakShieldEvent) {
        return when (event) {
            // Close and back lead to the same navigation effect.
            CloseClicked, BackClicked -> effects.send(CloseNavigation)
            ContinueClicked -> effects.send(ContinueNavigation)
        }
    }

}
