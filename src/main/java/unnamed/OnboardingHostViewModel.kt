package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The step the onboarding screen shows. */
sealed interface OnboardingHostStep {
    /** The answer steps, each drawn from its own view model. */
    data object Skills : OnboardingHostStep

    data object StudyTime : OnboardingHostStep

    data object Level : OnboardingHostStep

    data object SourceLanguage : OnboardingHostStep

    data object Goals : OnboardingHostStep

    /** The plan loader: the answers are saved while its popups are answered. */
    data object CreatingPlan : OnboardingHostStep

    /** The funnel's time step: its answer finishes the funnel. */
    data object FunnelTime : OnboardingHostStep

    companion object {
        /**
         * The steps in the order the screen shows them. The first commit's order stands in its compiled
         * navigation graph, which is not in the build: the sign-in step first (a signed-in session passes it at
         * once), then the answers in the order the funnel's survey reports them (skills, time, level, goals), with
         * the source language (the course) before the level, as its answer resets the level to none yet, and last
         * the funnel's time step, whose answer finishes the funnel. The plan loader (which saves the answers) comes
         * after the goals; its last popup's answer sends the funnel's route on to the time step.
         */
        val order: List<OnboardingHostStep> = listOf(GoogleSignInStep, Skills, StudyTime, SourceLanguage, Level, Goals, CreatingPlan, FunnelTime)
    }
}

object GoogleSignInStep : OnboardingHostStep

/**
 * The onboarding screen's state: its step, the sign-in step's loading and failure, the route the last answer opened,
 * and the value the funnel last showed (its ShowValue).
 */
data class OnboardingHostState(
    val source: OnboardingSource,
    val step: OnboardingHostStep,
    val loading: Boolean,
    val signInFailed: Boolean,
    val route: Any? = null,
    val funnelValue: Any? = null,
)

/** How the onboarding ends; the screen acts on it (close, or go on to the main screen). */
sealed interface OnboardingOutcome

/** The user left the onboarding: the screen closes. */
object FinishedOutcome : OnboardingOutcome

/** The onboarding is done: the main screen opens and the onboarding closes. */
object ContinueOutcome : OnboardingOutcome

/**
 * The onboarding screen's own view model. It follows what its steps send: the app's [EventChannel]
 * (the sign-in step's loading, failure and completion), the steps' navigator (an answer's route moves on to
 * the next step, back returns to the step before; leaving the first step closes the onboarding), the steps'
 * effects that their screens hand on, and the funnel's effects, which it reads (the funnel waits on each
 * until it is read). Its [events] carry the [OnboardingOutcome].
 */
class OnboardingHostViewModel internal constructor(
    source: OnboardingSource,
    private val stepEvents: EventChannel,
    private val navigator: AchievementsPresenter,
    private val funnel: Lazy<OnboardingFunnelTracker>,
) : BaseViewModel<OnboardingHostState, Any?>(OnboardingHostState(source, GoogleSignInStep, false, false)) {

    /** The steps opened before the current one, the latest last. */
    private val backStack = ArrayList<OnboardingHostStep>()

    init {
        viewModelScope.launch { stepEvents.events.collect { handleEvent(it) } }
        viewModelScope.launch { navigator.commands.collect { onCommand(it) } }
        viewModelScope.launch { funnel.value.channel.receiveAsFlow().collect { onFunnelEffect(it) } }
    }

    override suspend fun handleEvent(event: Any?) {
        when (event) {
            is LoadingEffect -> stateFlow.update { it.copy(loading = event.loading, signInFailed = false) }
            AuthFailedEffect -> stateFlow.update { it.copy(loading = false, signInFailed = true) }
            // Signed in, or going on without it: the sign-in step is answered.
            AuthCompletedEffect -> if (currentState.step == GoogleSignInStep) next(null)
            // The study-time step's answer (its screen hands the effect on).
            ContinueEffect -> if (currentState.step == OnboardingHostStep.StudyTime) next(null)
            // The funnel's time step is answered and the sync status known: the funnel is done.
            FinishFlowEffect -> funnel.value.send(FunnelStepEvent.TrackCompletionEvent)
        }
    }

    /** What the funnel tells its screen: a value it shows is kept; its end (whether the learner has progress) ends the onboarding. */
    private suspend fun onFunnelEffect(effect: Any?) {
        if (effect is DailyGoalStepEffect.ShowValue) stateFlow.update { it.copy(funnelValue = effect.value) }
        if (effect == DailyGoalStepEffect.HasProgress || effect == DailyGoalStepEffect.NoProgress) events.send(ContinueOutcome)
    }

    /** What the steps' navigator sends: back, or the route an answer opens. */
    private suspend fun onCommand(command: Any) {
        if (command == AchievementsPresenter.Back) {
            // Back from the first step leaves the onboarding.
            val previous = backStack.removeLastOrNull()
            if (previous == null) events.send(FinishedOutcome) else stateFlow.update { it.copy(step = previous) }
        } else if (command is ResetTo) {
            // The funnel's route replaces the steps opened so far.
            next(command.route)
            backStack.clear()
        } else {
            next(command)
        }
    }

    /**
     * The current step is answered: the next one opens, keeping [route], the route the answer opened. That route's
     * own screen (a lesson, a result, a course) is not in the build. The last step's answer goes to the funnel.
     */
    private fun next(route: Any?) {
        val step = currentState.step
        val following = OnboardingHostStep.order.getOrNull(OnboardingHostStep.order.indexOf(step) + 1)
        if (following == null) {
            stateFlow.update { it.copy(route = route) }
            return
        }
        backStack.add(step)
        stateFlow.update { it.copy(step = following, route = route) }
    }
}
