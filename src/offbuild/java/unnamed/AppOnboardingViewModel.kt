package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppOnboardingViewModel(
    private val params: OnboardingParams,
    private val navigator: AchievementsPresenter,
    private val onboardingStore: OnboardingStore,
    private val settings: OnboardingSettings,
    private val funnelAnalytics: FunnelAnalytics,
    private val categoryStore: CategoryStore,
    private val courseStore: CourseStore,
    private val streakStore: StreakStore,
    private val feedback: FeedbackController,
    private val progressRepository: ProgressRepository,
    private val haptics: HapticsController,
    private val deviceInfo: DeviceInfo
) : BaseViewModel<OnboardingState, OnboardingAction>(
    initialState = OnboardingState(
        params.subCategory,
        params.starsCount,
        emptyList(),
        null,
    ),
) {

    /**
     * Kept so back presses can check for a running save and clearSelection can cancel it.
     */
    private var saveJob: Job? = null

    init {
        // Options arrive after construction and replace the initial value in state.
        ScopeUtils.scopeOf(this).launch {
            val options = settings.loadOptions()
            state.update { it.copy(options = options) }
        }
    }

    override suspend fun handle(action: OnboardingAction) {
        when (action) {
            is BackPressed -> {
                // Leaves only when no answer is being saved
                if (saveJob?.isActive != true) navigator.back()

                // Feedback is stopped and the selection cleared on every back press, even when
                // navigation is skipped.
                feedback.send(StopFeedback)

                clearSelection()
            }

            is LevelSelected -> {
                // The job is stored so clearSelection can cancel this save before it navigates.
                saveJob = ScopeUtils.scopeOf(this).launch {
                    saveAnswer(action.level)
                }
            }


            is SelectionCleared -> clearSelection()
        }
    }

    fun clearSelection() {
        // Cancelling a save in progress stops it before progress is saved or the result screen
        // opens.
        saveJob?.cancel()
        state.update { it.copy(selectedLevel = null) }
    }

    suspend fun saveAnswer(level: Ranked2) {
        haptics.send(PlayHaptic(HapticEffect.CLICK))

        val eventParams = mapOf(
            "flow" to "app-onboarding",
            "answer" to level.getId(),
        ) + ("category" to "funnels")
        for (provider in funnelAnalytics.tracker.providers) {
            try {
                provider.logEvent("funnels_answered_level", eventParams)
            } catch (e: Exception) {
                Logger.tree.error()
            }
        }

        // The answer is logged before the selection and stored level change.
        state.update { it.copy(selectedLevel = level) }

        onboardingStore.data.update { old ->
            old.copy(level = level)
        }

        // Six levels share four icons: pre-intermediate goes with intermediate, upper-intermediate
        // with advanced.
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

        // Suspends until the filtered, mapped feedback events yield a first value; progress and
        // navigation wait for it.
        FlowTerminals.awaitFirst(MappedFlow(FilteredFlow(feedback.events, 5), 4))

        // Loading runs on the IO dispatcher while saving runs in the calling context.
        val progress = withContext(Dispatchers.IO) { progressRepository.loadProgress() }
        progressRepository.saveProgress(progress)

        // A premium last step leads to the premium result; both results get the same subcategory
        // and star count.
        if (lastStepOf(progress.steps) is PremiumStep) {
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
