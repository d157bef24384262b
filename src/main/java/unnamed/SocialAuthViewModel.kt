/*
 * Handles each action from the social sign-in screen by navigating, logging analytics or sending
 * UI effects. For Google sign-in, the click logs an attempt, shows loading and asks the screen to
 * launch the Google flow. The token it returns goes to authRepository.signIn, and the Result picks
 * the analytics event and whether completion or failure is sent, with loading hidden first. Screen
 * effects go through uiEvents, while requests to launch screen actions go through the events
 * channel. Each analytics event is sent to each listener in turn, so one sink that throws does not
 * block the others.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber

class SocialAuthViewModel(
    val analyticsDelegate: AnalyticsDispatcher,
    val navigator: AchievementsPresenter,
    val uiEvents: EventChannel,
    val authRepository: AuthRepositoryImpl,
    val sessionChecker: AuthRepositoryImpl,
) : BaseViewModel<SocialAuthState, SocialAuthAction>(SocialAuthState) {

    init {
        // Starts a coroutine in viewModelScope when the ViewModel is created, so it is cancelled
        // when that scope is cleared.
        viewModelScope.launch(block = SharedLaunchBlock(26, null, this))
    }

    override suspend fun handleEvent(action: SocialAuthAction) {
        when (action) {
            is CloseClicked -> navigator.close()
            is SecondaryActionClicked -> events.send(SecondaryActionEvent)
            is ContinueWithoutSignIn -> {
                analyticsDelegate.logEventWithParams(AuthAnalyticsEvent.SignInSkipped)
                uiEvents.send(AuthCompletedEffect)
            }
            is GoogleSignInClicked -> {
                val params = mapOf("place" to "onboarding", "way" to "social-google") + ("category" to "general")
                // Each listener is called on its own. An Exception from one is logged with that
                // sink's name and the loop goes on, so an analytics failure does not stop the
                // sign-in flow.
                for (sink in analyticsDelegate.listeners as List<EventSink3>) {
                    try {
                        sink.logEvent("gen_initiated_social_authorization", params)
                    } catch (e: Exception) {
                        Timber.e(sink.name)
                    }
                }
                // Loading is shown before the Google flow is requested. It is hidden again on
                // cancellation, on sign-in success and on sign-in failure.
                uiEvents.send(LoadingEffect(true))
                events.send(LaunchGoogleSignInEvent)
            }
            is GoogleSignInFailed -> {
                // A user cancellation is logged with reason "canceled" and only hides loading. Any
                // other error just sends AuthFailedEffect.
                if (action.error !is SignInCancelledException) {
                    uiEvents.send(AuthFailedEffect)
                } else {
                    val params = mapOf("reason" to "canceled", "way" to "social-google") + ("category" to "general")
                    for (sink in analyticsDelegate.listeners as List<EventSink3>) {
                        try {
                            sink.logEvent("gen_failed_social_authorization", params)
                        } catch (e: Exception) {
                            Timber.e(sink.name)
                        }
                    }
                    uiEvents.send(LoadingEffect(false))
                }
            }
            is GoogleTokenReceived -> {
                val result = authRepository.signIn(action.token)
                // On success signIn yields a Boolean: true logs gen_signed_up and false logs
                // gen_signed_in. Loading is hidden before completion is signalled.
                result.onSuccess { isNewUser ->
                    if (isNewUser) {
                        val params = mapOf("place" to "onboarding", "way" to "social-google") + ("category" to "general")
                        for (sink in analyticsDelegate.listeners as List<EventSink3>) {
                            try {
                                sink.logEvent("gen_signed_up", params)
                            } catch (e: Exception) {
                                Timber.e(sink.name)
                            }
                        }
                    } else {
                        val params = mapOf("place" to "onboarding", "way" to "social-google") + ("category" to "general")
                        for (sink in analyticsDelegate.listeners as List<EventSink3>) {
                            try {
                                sink.logEvent("gen_signed_in", params)
                            } catch (e: Exception) {
                                Timber.e(sink.name)
                            }
                        }
                    }
                    uiEvents.send(LoadingEffect(false))
                    uiEvents.send(AuthCompletedEffect)
                }
                result.onFailure { error ->
                    val reason = error.message.toString()
                    val params = mapOf("reason" to reason, "way" to "social-google") + ("category" to "general")
                    for (sink in analyticsDelegate.listeners as List<EventSink3>) {
                        try {
                            sink.logEvent("gen_failed_social_authorization", params)
                        } catch (e: Exception) {
                            Timber.e(sink.name)
                        }
                    }
                    uiEvents.send(LoadingEffect(false))
                    uiEvents.send(AuthFailedEffect)
                }
            }
            is SessionCheckRequested -> {
                // Only a signed-in state completes auth here; any other state leaves the screen as
                // it is.
                if (sessionChecker.getAuthState() is AuthStateSignedIn) {
                    uiEvents.send(AuthCompletedEffect)
                }
            }
        }
    }
}
