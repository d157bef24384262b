/*
 * Runs an onboarding quiz whose slides are built from the input interests. An answer updates the
 * correct or wrong slide lists, sends a tracker event when the answer is correct, and logs a
 * funnel event to every analytics service. NavigateBack closes through the navigator. ContentEvent
 * rebuilds the slides and clears both lists. Answering the last slide fetches attribution, picks a
 * paywall config from the design variant, publishes it and then dispatches a close.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AppOnboardingViewModel2(
    private val args: InterestsInput,
    private val navigator: AchievementsPresenter,
    private val dispatcher: ProfileState,
    private val configRepository: AnalyticsTracker4,
    private val analytics: OnboardingAnalyticsTracker,
    private val slideMapper: SlideMapper,
    private val tracker: Tracker
) :
    BaseViewModel2<OnboardingState>(
        OnboardingState(
            slides = slideMapper.toSlides(args.interests),
            correct = emptyList(),
            wrong = emptyList(),
            null
        )
    ) {

    init {
        viewModelScope.launch {
        }
    }

    override suspend fun onAction(action: OnboardingAction) {
        when (action) {
            is AnswerSelected -> {
                handleAnswer(action.slideNumber, action.answer)
            }

            NavigateBack -> {
                navigator.close()
            }

            ContentEvent -> {
                state.update {
                    it.copy(slides = slideMapper.toSlides(args.interests), correct = emptyList(), wrong = emptyList())
                }
            }
        }
    }

    private suspend fun handleAnswer(slideNumber: Int, option: Answer) {
        // A slide number out of range is dropped silently, with no tracking and no state change.
        val slide = state.value.slides.getOrNull(slideNumber) ?: return
        if (option is CorrectAnswer) {
            val event = TrackEvent(ActionType.CLICK)
            tracker.track(event)
        }

        val params = mapOf(
            "flow" to "app-onboarding",
            "topic" to slide.topic,
            "answer" to (option == CorrectAnswer).toString()
        )
        // On a key collision the entries from params win, because the right-hand map of +
        // overrides the left.
        val properties = mapOf("category" to "funnels") + params
        for (service in analytics.analyticsManager.services) {
            // Each service is tried on its own, so an exception from one still lets the rest
            // receive the event.
            try {
                service.logEvent("funnels_answered_topic", properties)
            } catch (e: Exception) {
                service.name
                AppLog.logger.error()
            }
        }

        // An answer that is neither CorrectAnswer nor WrongAnswer leaves both lists unchanged.
        state.update {
            it.copy(
                correct = if (option is CorrectAnswer) state.value.correct.append(slide) else state.value.correct,
                wrong = if (option is WrongAnswer) state.value.wrong.append(slide) else state.value.wrong
            )
        }

        // Completion runs only for the final slide. For example, with five slides only slideNumber
        // 4 triggers it.
        if (slideNumber == state.value.slides.lastIndex) {
            completeOnboarding()
        }
    }

    /**
     * The chosen config is published first, and the close is then handed to the dispatcher.
     */
    private suspend fun completeOnboarding() {
        val attribution = configRepository.fetchAttribution()

        val variant = resolveDesignVariant(attribution.variant)
        val config = when (variant) {
            DesignVariant.VariantA -> PaywallConfig.ConfigVariantA
            DesignVariant.VariantB -> PaywallConfig.ConfigVariantB
        }
        val data = OnboardingCompleted.ConfigLoaded(LearningPlanConfigState(config))
        navigator.publish(
            data
        )
        dispatcher.dispatch { navigator.close() }
    }
}
