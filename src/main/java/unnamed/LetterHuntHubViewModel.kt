/*
 * Runs the letter hunt hub screen. On creation it calls refreshStreak, which reads the hub on IO,
 * checks the subscription, replaces the state, logs a view event and starts or stops a watcher for
 * an active hunt. UI actions come in through handleEvent, and onAction turns them into navigation,
 * help dialog toggles, a retried load or the unlimited card handler. The unlimited card sends
 * unlimited users to practice; for everyone else it logs the click, plays a haptic and sends an
 * offer effect. collectJob is shared across loads, and each load cancels the previous watcher.
 */
package unnamed

import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class LetterHuntHubViewModel(
    private val source: String,
    private val repository: GameProgressStore,
    private val checker: SubscriptionRepository,
    private val router: AchievementsPresenter,
    private val eventLogger: Analytics,
    private val haptics: ActionHandler3,
    val navigator: AchievementsPresenter,
) : BaseViewModel<ContentState2, HubAction>(
    initialState = ContentState2(isLoading = true),
) {

    /**
     * Watcher from the last successful load; a load cancels it before starting a new one, or when
     * no hunt is active.
     */
    private var collectJob: Job? = null

    init {
        // The same load runs again on RetryClicked after an error.
        ScopeUtils.scopeOf(this).launch { refreshStreak() }
    }

    override suspend fun handleEvent(action: HubAction) {
        onAction(action)
    }

    suspend fun onAction(action: HubAction) {
        when (action) {
            BackClicked -> navigator.back()
            HelpClicked -> {
                eventLogger.logButtonClick(HubButton.HelpIcon)
                setState(state.value.copy(showHelpDialog = true))
            }

            HelpDismissed -> {
                setState(state.value.copy(showHelpDialog = false))
            }

            SecondaryClicked -> {
                navigator.navigate(LetterHuntArchiveRoute.INSTANCE)
            }

            UnlimitedCardClicked -> handleHelpTap()

            PrimaryClicked -> {
                navigator.navigate(LetterHuntGameRoute)
            }

            RetryClicked -> {
                refreshStreak()
            }
        }
    }

    /**
     * Loads the hub, publishes it to the state, reports the view to analytics
     * and keeps watching the hunt while one is active.
     */
    suspend fun refreshStreak() {

        // Clearing isError here means a retry shows loading instead of the old error.
        setState(state.value.copy(isLoading = true, isError = false))

        val hub: HubInfo = try {
            withContext(Dispatchers.IO) { repository.loadHub() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e)
            // After a failure only the two flags change: the earlier hub data stays, no view event
            // is logged and the watcher is left running.
            setState(state.value.copy(isLoading = false, isError = true))
            return
        }

        // A failed subscription read counts as not unlimited rather than failing the load; only
        // FullAccess counts as unlimited.
        val isUnlimited = runCatching {
            resolveAccessLevel(checker.getSubscription().status) is FullAccess
        }.getOrDefault(false)

        // Every field but the help dialog flag is replaced.
        setState(
            state.value.copy(
                false,
                false,
                hub.hunt,
                hub.streak,
                hub.streakStatus?.isActive == true,
                hub.hasActiveHunt,
                null,
                isUnlimited,
            )
        )

        // Three keys: the opening source, the streak as text, and category.
        val params = mapOf(
            "source" to source,
            "streak_number" to hub.streak.toString(),
        ) + ("category" to "games")
        // A failure in one sink is logged and the other sinks still get the event.
        for (provider in eventLogger.tracker.listeners as List<EventSink3>) {
            try {
                provider.logEvent("games_letter_hunt_hub_viewed", params)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        if (hub.hasActiveHunt) {
            val hunt = hub.hunt
            collectJob?.cancel()
            collectJob = ScopeUtils.scopeOf(this).launch {
                repository.watchHunt(hunt)
            }
        } else {
            collectJob?.cancel()
        }
    }

    suspend fun handleHelpTap() {
        // Uses the flag from the last successful load; unlimited users skip the click analytics
        // and haptic and go to practice with source "hub".
        if (state.value.isUnlimitedUser) {
           navigator.navigate(LetterHuntPracticeGameSource(source = "hub"))
           return
        }
        eventLogger.logCardClick(HubCard.UnlimitedCard)
        haptics.handle(ActionType.CONFIRM)
        effects.send(ShowUnlimitedOffer)
    }

    companion object {
        /** The creation extra of the hub's route ([LetterHuntHub]): where it was opened from. */
        @JvmField val SOURCE_KEY = object : CreationExtras.Key<String> {}
    }
}
