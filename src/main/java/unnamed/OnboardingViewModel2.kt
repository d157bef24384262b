/*
 * Drives a skills-picking onboarding step in which each OnboardingAction either edits the
 * selection held in state or leaves the step. Confirm is the only action that reads the selection
 * back. It logs the selection to every analytics sink, saves it into the profile store and then
 * picks the next screen from a fetched flag and the chosen skills.
 */
package unnamed

import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * Starts with the step's skills offered and none selected.
 */
class OnboardingViewModel2(
    private val savedStateHandle: SkillsInput,
    private val navigator: AchievementsPresenter,
    private val answerStore: ProfileState,
    private val answerRepository: OnboardingFlags,
    private val analytics: OnboardingAnalyticsTracker,
    private val haptics: ActionHandler3,
): BaseViewModel<SkillsStepState, OnboardingAction>(
    SkillsStepState(
        mode = savedStateHandle.mode,
        items = Skill.options,
        selectedSkills = emptyList()
    )
) {
    override suspend fun handleEvent(momentListItem: OnboardingAction) {
        when(momentListItem) {
            is ChatEvent -> {
                // Clears the whole selection in one atomic update, while mode and the offered
                // items stay as they were.
                stateFlow.update { state ->
                    state.copy(selectedSkills = emptyList())
                }
            }
            
            is Dismiss -> {
                navigator.back()
            }
            
            is SkillSelected -> {
                // The click haptic fires on every tap, before the selection changes.
                haptics.handle(ActionType.CLICK)
                // toggleItem runs on the current list inside update, so each tap works from the
                // latest selection.
                stateFlow.update { state ->
                    state.copy(
                        selectedSkills = state.selectedSkills.toggleItem(
                            item = momentListItem.skill
                        )
                    )
                }
            }
            
            is Confirm -> {
                // The confirm haptic fires only when at least one skill is chosen. An empty
                // selection still goes on to log, save and navigate.
                val isListEmpty = state.value.selectedSkills.isEmpty()
                if(!isListEmpty) {
                    haptics.handle(ActionType.CONFIRM)
                }
                // The flag is fetched, and suspends here, before anything is logged or saved. Its
                // enabled value later picks the destination.
                val flagResult = answerRepository.flagFetchCoroutine()
                // The selection is read once and reduced to its skill keys in selection order.
                // This list is both logged and stored.
                val skillAnswer = state.value.selectedSkills.map { it.skill }
                // The answer is sorted before it becomes text, so tap order doesn't change it.
                // Picking aspect_vocab and then aspect_grammar logs [aspect_grammar,
                // aspect_vocab].
                val params = mapOf(
                    "flow" to "app-onboarding",
                    "answer" to skillAnswer.sorted().toString()
                )
                val eventParams = mapOf("category" to "funnels") + params
                // A failing analytics provider must not stop the others.
                for (provider in analytics.trackers.listeners as List<EventSink3>) {
                    try {
                        provider.logEvent("funnels_answered_skills", eventParams)
                    } catch (e: Exception) {
                        provider.name
                        Timber.w(e)
                    }
                }
                // The profile gets the unsorted list, not the sorted text that was logged.
                answerStore.update { it.copy(skills = skillAnswer) }
                when {
                    // With the flag off, every selection leads to the same TrackedLesson screen,
                    // which carries only the mode.
                    !flagResult.enabled -> {
                        navigator.navigate(
                            TrackedLesson(TrackedLessonDestination(
                                mode = savedStateHandle.mode
                            ))
                        )
                    }
                    
                    else -> {
                        // With the flag on, the first match in the order speaking, grammar, vocab
                        // picks the lesson. Speaking with grammar gives SpeakingSerializer, and
                        // grammar with vocab gives GrammarSerializer. An empty selection, or one
                        // with none of these three, gives ReadingSerializer.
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
