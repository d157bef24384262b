/*
 * Runs the onboarding step where the user picks a level. The state starts with the sub-category
 * and star count from params, an empty options list and no selection, and the options are then
 * loaded from settings. Picking a level starts a save that logs analytics and stores the level in
 * this screen's state and in the shared profile state. The save then shows an icon, waits for that
 * icon event, saves progress and opens a result screen. A back press or clearing the selection
 * cancels any running save.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import androidx.lifecycle.viewModelScope
import com.cyrirel.words.R
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class AppOnboardingViewModel(
    private val params: OnboardingParams,
    private val navigator: AchievementsPresenter,
    private val onboardingStore: ProfileState,
    private val settings: OnboardingSettings,
    private val funnelAnalytics: OnboardingAnalyticsTracker,
    private val feedback: FeedbackController,
    private val progressRepository: OnboardingProgressRepository,
    private val haptics: ActionHandler3,
) : BaseViewModel<LevelStepState, LevelAction>(
    initialState = LevelStepState(
        params.subCategory,
        params.starsCount,
        emptyList(),
        null,
    ),
) {

    /**
     * Holds the running saveAnswer coroutine so that a newer pick, a clear or a back press can
     * cancel it.
     */
    private var saveJob: Job? = null

    init {
        viewModelScope.launch {
            val options = settings.loadOptions()
            stateFlow.update { it.copy(options = options) }
        }
    }

    override suspend fun handleEvent(action: LevelAction) {
        when (action) {
            is LevelBackPressed -> {
                // Leaves only when no answer is being saved
                if (saveJob?.isActive != true) navigator.back()

                feedback.send(StopFeedback)

                // If a save was running, this cancels it before it can navigate, so the back press
                // only aborts the save and the screen stays.
                clearSelection()
            }

            is LevelSelected -> {
                // Cancels the earlier save so that two quick taps don't both navigate; only the
                // latest level gets saved.
                saveJob?.cancel()
                saveJob = viewModelScope.launch {
                    saveAnswer(action.level)
                }
            }


            is SelectionCleared -> clearSelection()
        }
    }

    fun clearSelection() {
        saveJob?.cancel()
        stateFlow.update { it.copy(selectedLevel = null) }
    }

    suspend fun saveAnswer(level: Ranked2) {
        haptics.handle(ActionType.CLICK)

        // Adding the extra pair gives three keys: flow, answer (the level id) and category.
        val eventParams = mapOf(
            "flow" to "app-onboarding",
            "answer" to level.id,
        ) + ("category" to "funnels")
        // Every sink gets the event; an exception from one is logged and the remaining sinks still
        // run.
        for (provider in funnelAnalytics.trackers.listeners as List<EventSink3>) {
            try {
                provider.logEvent("funnels_answered_level", eventParams)
            } catch (e: Exception) {
                Timber.w(e)
            }
        }

        stateFlow.update { it.copy(selectedLevel = level) }

        onboardingStore.state.update { old ->
            old.copy(level = level)
        }

        // Six levels map to four icons: pre-intermediate shares an icon with intermediate, and
        // upper-intermediate shares one with advanced.
        val iconRes = when (level) {
            LevelBeginner -> R.drawable.o8_0_9__110
            LevelElementary -> R.drawable.o8__9__10_19__110
            LevelPreIntermediate,
            LevelIntermediate -> R.drawable.o8_19_29__110

            LevelUpperIntermediate,
            LevelAdvanced -> R.drawable.o8_29___60____110
        }

        feedback.send(
            ShowIcon(iconRes, null)
        )

        // Suspends until the feedback's icon went out; progress and navigation wait for it.
        feedback.events.filterIsInstance<ShowIcon>().first()

        // Only the read runs on the IO dispatcher; saveProgress runs in the caller's context.
        val progress = withContext(Dispatchers.IO) { progressRepository.getProgress() }
        progressRepository.saveProgress(progress)

        // Only the last step decides the route; an empty step list goes to the plain result
        // screen.
        if (progress.steps.lastOrNull() is PremiumStep) {
            navigator.navigate(
                PremiumResultScreen(
                    PremiumResultArgs(
                        subCategory = params.subCategory,
                        amountStars = params.starsCount,
                    )
                )
            )
        } else {
            navigator.navigate(
                ResultScreen(
                    ResultArgs(
                        subCategory = params.subCategory,
                        amountStars = params.starsCount,
                    )
                )
            )
        }
    }
}
