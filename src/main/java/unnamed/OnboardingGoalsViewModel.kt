/*
 * Drives an onboarding step where the user picks goals. The initial state takes mode and target
 * language from args, offers Goal.options as choices and starts with no goals selected.
 * handleEvent maps each GoalEvent to state updates, haptics or navigation. ConfirmGoals does the
 * most work. It reads the assessment, loads and saves the profile, and reports the selection to
 * every analytics tracker. It then writes the goal ids into the repository's mutable state,
 * conditionally saves the course and routes to one of three destinations.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class OnboardingGoalsViewModel(
    private val args: GoalsInput,
    private val navigator: AchievementsPresenter,
    private val repository: AssessmentRepository,
    private val analytics: OnboardingAnalyticsTracker,
    private val useCase: ProfileStore,
    private val haptics: ActionHandler3,
) : BaseViewModel<GoalsState, GoalEvent>(
    initialState = GoalsState(
        mode = args.mode,
        targetLanguage = args.targetLanguage,
        interests = Goal.options,
        goals = emptyList(),
    ),
) {

    override suspend fun handleEvent(intent: GoalEvent) {
        when (intent) {
            is GoBack -> {
                navigator.back()
            }

            is ClearGoals -> {
                stateFlow.update { it.copy(goals = emptyList()) }
            }

            is GoalSelected -> {
                haptics.handle(ActionType.CLICK)
                stateFlow.update { it.copy(goals = it.goals.toggleItem(intent.goal)) }
            }

            is ConfirmGoals -> {
                // The confirm haptic plays only when something is selected, but confirmation still
                // proceeds with an empty list.
                if (state.value.goals.isNotEmpty()) {
                    haptics.handle(ActionType.CONFIRM)
                }
                // This snapshot is taken before the goals are written back, so nextStep later
                // comes from the pre-update assessment value.
                val assessmentV2 = repository.state.first()

                val profile = withContext(Dispatchers.IO) { useCase.loadProfile() }
                useCase.save(profile)

                val goalIds = state.value.goals.map { it.id }
                // With goals selected as goal_work and then goal_study, answer becomes
                // "[goal_study, goal_work]" while first_selected_goal stays "goal_work".
                val answer = goalIds.sorted().toString()
                // Empty when no goal is selected.
                val firstSelectedGoal = goalIds.firstOrNull().orEmpty()
                val properties = mapOf(
                    "flow" to "app-onboarding",
                    "answer" to answer,
                    "first_selected_goal" to firstSelectedGoal,
                )
                // properties has no category key, so the sent map has four entries.
                val eventProperties = properties + ("category" to "funnels")
                // A failing tracker must not stop the others from receiving the event
                for (tracker in analytics.trackers.listeners as List<EventSink3>) {
                    try {
                        tracker.logEvent("funnels_answered_goals", eventProperties)
                    } catch (e: Exception) {
                        // A failure is only logged as a warning, and the loop moves on to the next
                        // tracker.
                        tracker.name
                        Timber.w(e)
                    }
                }

                // Stores ids in selection order, not the sorted order used for answer.
                repository.mutableState.update { it.copy(goals = goalIds) }

                val course = withContext(Dispatchers.IO) { useCase.loadCourse() }
                // The course is saved only when the profile does not need setup.
                if (!profile.needsSetup) {
                    useCase.save(course)
                }

                if (profile.needsSetup) {
                    // Work is tested before study, so selecting both routes to WorkGoal.
                    val goal = when {
                        "goal_work" in goalIds -> WorkGoal
                        "goal_study" in goalIds -> StudyGoal
                        else -> OtherGoal
                    }
                    navigator.navigate(GoalSetupDestination(GoalSetupRoute(GoalSetupArgs(args.mode, goal))))
                } else if (course.steps.lastOrNull() is FinalOnboardingStep) {
                    navigator.navigate(ContinueDestination)
                } else {
                    navigator.navigate(NextStepDestination(NextStepArgs(assessmentV2.nextStep)))
                }
            }
        }
    }
}
