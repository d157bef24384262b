/*
 * Collects a flow of untyped values and sends each one to a handler picked by the type fixed at
 * construction: 0 for action events, 1 for sign-in events, and any other number for content mode.
 * The handlers update view model state by copying its current value, call view model actions,
 * track analytics or send an effect.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class AuthEventCollector(
  private val viewModel: SubscriptionViewModel,
  private val type: Int
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // Each cast is unchecked, so a value of the wrong type for this collector's type throws
    // ClassCastException.
    when (type) {
      0 -> onActionEvent(value as ActionEvent)
      1 -> onSignInEvent(value as OnboardingState.OnboardingBookOrReason)
      else -> onContentMode(value as ContentMode)
    }
  }

  private suspend fun onSignInEvent(event: OnboardingState.OnboardingBookOrReason) {
    val tracker = viewModel.analytics
    when (event) {
      is SuccessfulEmailSignIn -> {
        tracker.trackSignedUp("email")
        viewModel.handleAuthResult(event.result)
      }
      is SuccessfulSocialSignIn -> {
        tracker.trackSignedUp("social-google")
        viewModel.handleAuthResult(event.result)
      }
      AnonymousPopupSignIn -> {
        val params = mapOf("place" to "popup_anon", "way" to "social-google") + ("category" to "general")
        for (provider in tracker.manager.providers) {
          // Each provider is tried on its own, so a failing provider only logs a warning and the
          // others still track before Google sign-in is launched.
          try {
            provider.track("gen_initiated_social_authorization", params)
          } catch (e: Exception) {
            Logs.tree.w("Failed to track event with ${provider.name}")
          }
        }
        viewModel.effects.send(LaunchGoogleSignIn)
      }
      OtherSignIn -> {
        viewModel.setState(
          viewModel._state.value.copy(isLoading = true)
        )
      }
    }
  }

  private suspend fun onActionEvent(event: ActionEvent) {
    when (event) {
      // The progress flag is set before the action runs.
      PrimaryActionEvent -> {
        viewModel.setState(
          viewModel._state.value.copy(isActionInProgress = true)
        )
        viewModel.onPrimaryAction()
      }
      SecondaryActionEvent -> {
        viewModel.setState(
          viewModel._state.value.copy(isActionInProgress = true)
        )
        viewModel.onSecondaryAction()
      }
      else -> {}
    }
  }

  private suspend fun onContentMode(mode: ContentMode) {
    viewModel.setState(
      viewModel._state.value.copy(contentMode = mode)
    )
  }
}
