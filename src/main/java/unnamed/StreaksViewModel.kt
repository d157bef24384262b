/*
 * Builds the streak screen state from constructor arguments, reports a view event to every
 * analytics sink, then asynchronously refreshes the state with the stored streak and the user's
 * premium status. Close, reload and paywall events are handled afterwards. Close goes to the
 * navigator, reload repeats the refresh, and paywall sends a one-off effect. The text option
 * picked at construction survives every reload.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber

class StreaksViewModel(
    streak: Int,
    animateCounter: Boolean,
    source: StreakSource,
    analytics: AnalyticsDispatcher,
    val navigator: AchievementsPresenter,
    private val settingsStore: StreakSettingsStore,
    private val userStatusSource: AnalyticsTracker2
) : BaseViewModel<StreakInfoState, StreaksEvent>(
    run {
        val initialStreak = StreakState2(streak, animateCounter, 0, null, null, null)

        /**
         * A random text option is chosen once, only when the starting streak is not empty;
         * otherwise it stays null and is logged as "none".
         */
        val textOption: StreakTextOption? =
            if (!initialStreak.isEmpty()) StreakTextOption.entries.random() else null

        StreakInfoState(
            initialStreak,
            source,
            textOption,
            false
        )
    }
) {

    init {
        val currentState = state.value
        val params = mapOf(
            "place" to currentState.source.route,
            "count" to currentState.streak.count.toString(),
            "state" to if (currentState.streak.isActive) "active" else "inactive",
            "text_option" to (currentState.textOption?.id?.toString() ?: "none"),
            "add_streak_widget_block_displayed" to "false"
        )
        val eventParams = withParam("category", "general", params)
        for (tracker in analytics.listeners as List<EventSink3>) {
            // Each tracker is wrapped separately so one failure cannot stop the others from
            // logging.
            try {
                tracker.logEvent("streaks_viewed_screen_from_icon", eventParams)
            } catch (e: Exception) {
                // a failing tracker is logged and the remaining ones still receive the event
                tracker.name
                Timber.e(e)
            }
        }

        // The refresh runs after construction, so the screen first shows the streak passed in.
        viewModelScope.launch { reloadState() }
    }

    override suspend fun handleEvent(event: StreaksEvent) {
        when (event) {
            StreaksCloseEvent -> navigator.close()
            StreaksReloadEvent -> reloadState()
            StreaksPaywallEvent -> effects.send(OpenPaywallAction(PaywallConfig(PaywallPlace.STREAKS)))
        }
    }

    private suspend fun reloadState() {
        val isUserPremium = userStatusSource.getUserState() is PremiumState
        // When the store has nothing saved, the current streak is kept rather than reset.
        val streakState = settingsStore.fetch() ?: state.value.streak
        val uiState = state.value
        updateState(
            StreakInfoState(
                streakState,
                uiState.source,
                uiState.textOption,
                isUserPremium
            )
        )
    }
}
