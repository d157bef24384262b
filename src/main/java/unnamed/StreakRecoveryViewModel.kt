package unnamed

import timber.log.Timber

/** The recovery screen: the lost streak's length and whether the restore is running. */
data class StreakRecoveryState(val streakLength: Int, val isLoading: Boolean) {
    companion object {
        fun withLoading(state: StreakRecoveryState, isLoading: Boolean) = state.copy(isLoading = isLoading)
    }
}

sealed interface StreakRecoveryAction {
    data object RestoreClicked : StreakRecoveryAction
}

/** The effect of a restore that went through. */
data object StreakRestoredEvent

/**
 * The streak recovery screen's view model: a lost streak is restored with a shield through the
 * streak repository (POST /v1/courses/streak/restore). The first commit has no class of this name;
 * its restore is the body of the merged CoroutineBlock's kind 1, written here as that body does it.
 */
class StreakRecoveryViewModel(
    streakLength: Int,
    val shieldRepository: StreakRepository,
    val analytics: AnalyticsDispatcher,
) : BaseViewModel<StreakRecoveryState, StreakRecoveryAction>(StreakRecoveryState(streakLength, false)) {

    override suspend fun handleEvent(event: StreakRecoveryAction) {
        when (event) {
            StreakRecoveryAction.RestoreClicked -> restore()
        }
    }

    suspend fun restore() {
        updateState(StreakRecoveryState.withLoading(uiState.value, true))
        // The block ran a task (StreakRecoveryTask kind 5) before the restore; its body stands
        // nowhere in the first commit.
        // The restore is wrapped like runCatching.
        val restoreOutcome = runCatching { shieldRepository.restoreStreak() }
        // On success the event is logged, loading is turned off, and the restored event is emitted.
        if (restoreOutcome.isSuccess) {
            val streakLength = state.value.streakLength
            val properties = mapOf("streak_length_lost" to streakLength.toString())
            val eventProperties = MapBuilder.withEntry("category", "general", properties)
            for (provider in analytics.listeners as List<EventSink3>) {
                try {
                    provider.logEvent("streak_shield_restored_viewed", eventProperties)
                } catch (e: Exception) {
                    provider.name
                    Timber.e(e)
                }
            }
            updateState(StreakRecoveryState.withLoading(uiState.value, false))
            events.send(StreakRestoredEvent)
        }
        // On failure a warning is logged and loading is turned off.
        restoreOutcome.exceptionOrNull()?.let { error ->
            Timber.tag("StreakRecoveryVM").w(error)
            updateState(StreakRecoveryState.withLoading(uiState.value, false))
        }
    }
}
