package unnamed

import kotlinx.coroutines.flow.update

/**
 * Each instance gets a fresh promptSlot id and starts with no skills selected.
 */
class OnboardingViewModel2(
    private val savedStateHandle: xqh,
    private val navigator: AchievementsPresenter,
    private val tracker: ProfileState,
    private val answerRepository: AnalyticsTracker4,
    private val userProfile: OnboardingAnalyticsTracker,
    private val analyticsEvents: AnalyticsEvents,
    identifier: IdProvider
): BaseViewModel<OnboardingAction, SkillsStepState>(
    SkillsStepState(
        onboardingMode = savedStateHandle.mode,
        promptSlot = identifier.newId(),
        selectedSkills = emptyList()
    )
) {
    override suspend fun handleAction(momentListItem: OnboardingAction) {
        when(momentListItem) {
            is ChatEvent -> {
                // Clears the selection without tracking anything or navigating.
                state.update { state ->
                    state.copy(selectedSkills = emptyList())
                }
            }
            
            is Dismiss -> {
                navigator.back()
            }
            
            is SkillSelected -> {
                // The click is tracked before the selection is updated.
                analyticsEvents.track(ActionEvent(
                    type = ActionType.CLICK
                ))
                state.update { state ->
                    state.copy(
                        selectedSkills = state.selectedSkills.toggleItem(
                            item = momentListItem.skill
                        )
                    )
                }
            }
            
            is Confirm -> {
                // The confirm event is sent only when at least one skill is selected.
                val isListEmpty = state.value.selectedSkills.isEmpty()
                if(!isListEmpty) {
                    analyticsEvents.track(ActionEvent(ActionType.CONFIRM))
                }
                val flagResult = answerRepository.flagFetchCoroutine()
                val skillAnswer = state.value.selectedSkills.map { it.skill }
                // Sorting makes the answer independent of tap order: choosing vocab and then
                // grammar gives "[aspect_grammar, aspect_vocab]".
                val params = mapOf(
                    "flow" to "app-onboarding",
                    "answer" to skillAnswer.sorted().toString()
                )
                val eventParams = mapOf("category" to "funnels") + params
                // A failing analytics provider must not stop the others.
                for (provider in userProfile.analytics.providers) {
                    try {
                        provider.track("funnels_answered_skills", eventParams)
                    } catch (e: Exception) {
                        provider.name
                        Logging.logger.log()
                    }
                }
                // Saves the final selection state before navigating away.
                tracker.update { state.value }
                when {
                    // With the flag off, the chosen skills do not affect the destination.
                    !flagResult.enabled -> {
                        navigator.navigate(
                            TrackedLesson(TrackedLessonDestination(
                                mode = savedStateHandle.mode
                            ))
                        )
                    }
                    
                    else -> {
                        // The first match wins: speaking, then grammar, then vocab; anything else,
                        // including an empty selection, goes to reading.
                        navigator.navigate(
                            LessonCard(LessonDestination(LessonAction(
                                mode = savedStateHandle.mode,
                                lesson = when {
                                    "aspect_speaking" in skillAnswer ->
                                        SpeakingSerializer
                                    
                                    "aspect_grammar" in skillAnswer ->
                                        GrammarSerializer
                                    
                                    "aspect_vocab" in skillAnswer ->
                                        VocabularySerializer
                                    
                                    else -> ReadingSerializer
                                }
                            )))
                        )
                    }
                }
            }
        }
    }
}
