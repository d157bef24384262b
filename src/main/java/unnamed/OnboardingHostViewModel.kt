package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The step the onboarding screen shows. The Google sign-in step is the one this build runs. */
sealed interface OnboardingHostStep

object GoogleSignInStep : OnboardingHostStep

/** A step the steps' navigator opened, by its route (the answer steps' next step). */
data class RouteStep(val route: Any) : OnboardingHostStep

/** The onboarding screen's state: its step, and the sign-in step's loading and failure. */
data class OnboardingHostState(
    val source: OnboardingSource,
    val step: OnboardingHostStep,
    val loading: Boolean,
    val signInFailed: Boolean,
)

/** How the onboarding ends; the screen acts on it (close, or go on to the main screen). */
sealed interface OnboardingOutcome

/** The user left the onboarding: the screen closes. */
object FinishedOutcome : OnboardingOutcome

/** The onboarding is done: the main screen opens and the onboarding closes. */
object ContinueOutcome : OnboardingOutcome

/**
 * The onboarding screen's own view model. It follows what its steps send: the app's [EventChannel]
 * (the sign-in step's loading, failure and completion) and the steps' navigator (a route opens its
 * step, back returns to the step before; leaving the first step closes the onboarding). Its [events] carry the [OnboardingOutcome].
 */
class OnboardingHostViewModel(
    source: OnboardingSource,
    private val stepEvents: EventChannel,
    private val navigator: AchievementsPresenter,
) : BaseViewModel<OnboardingHostState, Any?>(OnboardingHostState(source, GoogleSignInStep, false, false)) {

    /** The steps opened before the current one, the latest last. */
    private val backStack = ArrayList<OnboardingHostStep>()

    init {
        viewModelScope.launch { stepEvents.events.collect { handleEvent(it) } }
        viewModelScope.launch { navigator.commands.collect { onCommand(it) } }
    }

    override suspend fun handleEvent(event: Any?) {
        when (event) {
            is LoadingEffect -> stateFlow.update { it.copy(loading = event.loading, signInFailed = false) }
            AuthFailedEffect -> stateFlow.update { it.copy(loading = false, signInFailed = true) }
            AuthCompletedEffect -> events.send(ContinueOutcome)
        }
    }

    /** What the steps' navigator sends: back, or the route of the step to open. */
    private suspend fun onCommand(command: Any) {
        if (command == AchievementsPresenter.Back) {
            // Back from the first step leaves the onboarding.
            val previous = backStack.removeLastOrNull()
            if (previous == null) events.send(FinishedOutcome) else stateFlow.update { it.copy(step = previous) }
        } else if (command is ResetTo) {
            // The funnel's route replaces the steps opened so far.
            backStack.clear()
            stateFlow.update { it.copy(step = RouteStep(command.route)) }
        } else {
            backStack.add(currentState.step)
            stateFlow.update { it.copy(step = RouteStep(command)) }
        }
    }
}
